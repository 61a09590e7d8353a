/*
 * Backs the page that shows another user's profile space by sending HTTP requests through
 * HttpApiManger and delivering the results as LiveData. Two styles coexist here. Methods such as
 * bingo, noVipTalk or otherZoneHello return a fresh LiveData on each call, while methods such as
 * cutZone, getGiftHistory or getLiveData post into fields that onCreate creates and the matching
 * getters expose. The profile header comes from OtherSpaceRepository: othersZone asks the
 * repository, and an observer set up in onCreate copies each repository value into
 * headerResponseMutableLiveData. The repository and every field-backed LiveData are null until
 * onCreate runs, so it must come before any request or getter use.
 */
package com.yy.leopard.business.space.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.space.bean.WeekStarMedalResponse;
import com.yy.leopard.business.space.event.NoVipTalkEvent;
import com.yy.leopard.business.space.repository.OtherSpaceRepository;
import com.yy.leopard.business.space.response.DifferGuardScoreResponse;
import com.yy.leopard.business.space.response.FateRecommendResponse;
import com.yy.leopard.business.space.response.GetBubbleResponse;
import com.yy.leopard.business.space.response.GetVoiceSignatureResponse;
import com.yy.leopard.business.space.response.LiveResponse;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.business.space.response.OtherGiftHistoryResponse;
import com.yy.leopard.business.space.response.OthersZoneBtnStatusResponse;
import com.yy.leopard.business.space.response.SpaceSayHelloBeanResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 他人展位页的ViewModel
 */
public class OtherSpaceModel extends BaseViewModel {

    /**
     * Shared by every instance of this class: once weekStarsMedal stores a non-null reply here,
     * later calls from any instance reuse it instead of requesting again.
     */
    private static WeekStarMedalResponse staticWeekMedal;
    private OtherSpaceRepository otherSpaceRepository;
    /**
     * Current user's header, set only by the repository observer in onCreate and never directly by
     * a request in this class.
     */
    private MutableLiveData<MySpaceHeaderResponse> headerResponseMutableLiveData;
    /**
     * Header of the next user, filled by cutZone so that loading it does not overwrite the current
     * header.
     */
    private MutableLiveData<MySpaceHeaderResponse> nextHeaderResponseMutableLiveData;

    /**
     * Assigned a MediatorLiveData in onCreate, like deductDiamondData, but only ever used through
     * setValue here.
     */
    private MutableLiveData<OthersZoneBtnStatusResponse> othersZoneBtnStatusData;
    private MutableLiveData<BaseResponse> deductDiamondData;
    private MutableLiveData<OtherGiftHistoryResponse> mGiftHistoryData;
    //语音素材
    private MutableLiveData<LiveResponse> mLiveData;
    //接通
    private MutableLiveData<LiveResponse> mChatLiveData;
    //个性签名
    private MutableLiveData<GetVoiceSignatureResponse> mGetVoiceSignatureLiveData;
    private MutableLiveData<FateRecommendResponse> mFateRecommendLiveData;
    private MutableLiveData<WeekStarMedalResponse> weekStarMedalResponse;


    /**
     * Returns a new LiveData per call that receives the response only when status is 0 and isShow
     * is 1; every other outcome, including a network failure, posts null. For example, status 0
     * with isShow 0 posts null, so observers must treat null as the negative case.
     */
    public LiveData<BingoResponse> bingo(String toUserId) {
        MutableLiveData<BingoResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/dialog/bingo", request, new GeneralRequestCallBack<BingoResponse>() {
            @Override
            public void onSuccess(BingoResponse response) {
                if (response != null && response.getStatus() == 0 && response.getIsShow() == 1) {
                    liveData.setValue(response);
                } else {
                    liveData.setValue(null);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }


    //用于跳转下一个用户的接口
    public void cutZone(int source) {
        // Posts into nextHeaderResponseMutableLiveData rather than the current header, and posts
        // on both success and failure.
        HashMap<String, Object> request = new HashMap<>();
        request.put("source", source);
        HttpApiManger.getInstance().request("/zone/cutZone", request, new GeneralRequestCallBack<MySpaceHeaderResponse>() {
            @Override
            public void onSuccess(MySpaceHeaderResponse response) {
                nextHeaderResponseMutableLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure a MySpaceHeaderResponse is built carrying the error code as status
                // and the message as toast text, so observers get one type for both outcomes and
                // tell them apart by status; the later cast always succeeds because the runtime
                // type already is the subclass.
                BaseResponse response = new MySpaceHeaderResponse();
                response.setStatus(code);
                response.setToastMsg(msg);
                nextHeaderResponseMutableLiveData.setValue((MySpaceHeaderResponse) response);
            }
        });
    }

    /**
     * Sends a fixed source of 3 and an empty msgId along with the caller's user id and count; the
     * reply, or a synthesized response whose status is the error code, lands in deductDiamondData.
     */
    public void deductDiamond(long otherUserId, int num) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("otherUserId", otherUserId);
        request.put("source", 3);
        request.put("num", num);
        request.put("msgId", "");
        HttpApiManger.getInstance().request("/privacy/deduct", request, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                deductDiamondData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseResponse response = new BaseResponse();
                response.setStatus(code);
                response.setToastMsg(msg);
                deductDiamondData.setValue(response);
            }
        });
    }

    /**
     * Only a reply with status 0 reaches the returned LiveData; a non-zero status, a null body or
     * a network failure shows a toast instead and leaves the LiveData without a value, so
     * observers see nothing in those cases.
     */
    public LiveData<DifferGuardScoreResponse> differGuardScore(long guardedUserId) {
        MutableLiveData<DifferGuardScoreResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("guardedUserId", guardedUserId);
        HttpApiManger.getInstance().request("/guard/differGuardScore", request, new GeneralRequestCallBack<DifferGuardScoreResponse>() {
            @Override
            public void onSuccess(DifferGuardScoreResponse response) {
                if (response != null && response.getStatus() == 0) {
                    liveData.setValue(response);
                } else {
                    ToolsUtil.showToast(response == null ? "" : response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }
        });
        return liveData;
    }

    /**
     * Posts only when status is 0 and the bubble text is non-empty; every other outcome, failure
     * included, is dropped silently and leaves the returned LiveData unset.
     */
    public MutableLiveData<GetBubbleResponse> getBubble(long targetUserId) {
        MutableLiveData<GetBubbleResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/zone/getBubble", request, new GeneralRequestCallBack<GetBubbleResponse>() {
            @Override
            public void onSuccess(GetBubbleResponse response) {
                if (response != null && response.getStatus() == 0 && !TextUtils.isEmpty(response.getBubble())) {
                    liveData.setValue(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        return liveData;
    }

    /**
     * Getter counterpart of getChatLiveData(String), which sends the request that fills this
     * LiveData.
     */
    public MutableLiveData<LiveResponse> getChatLiveData() {
        return mChatLiveData;
    }

    public MutableLiveData<BaseResponse> getDeductDiamondData() {
        return deductDiamondData;
    }

    public MutableLiveData<FateRecommendResponse> getFateRecommendLiveData() {
        return mFateRecommendLiveData;
    }

    public MutableLiveData<GetVoiceSignatureResponse> getGetVoiceSignatureLiveData() {
        return mGetVoiceSignatureLiveData;
    }


    /**
     * The reply, or on failure a synthesized OtherGiftHistoryResponse with the error code as
     * status, lands in mGiftHistoryData, which is read via getGiftHistoryData.
     */
    public void getGiftHistory(long targetUserId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/zone/getSendGiftRecord", request, new GeneralRequestCallBack<OtherGiftHistoryResponse>() {
            @Override
            public void onSuccess(OtherGiftHistoryResponse response) {
                mGiftHistoryData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseResponse response = new OtherGiftHistoryResponse();
                response.setStatus(code);
                response.setToastMsg(msg);
                mGiftHistoryData.setValue((OtherGiftHistoryResponse) response);

            }
        });


    }

    public MutableLiveData<OtherGiftHistoryResponse> getGiftHistoryData() {
        return mGiftHistoryData;
    }

    public MutableLiveData<MySpaceHeaderResponse> getHeaderResponseMutableLiveData() {
        return headerResponseMutableLiveData;
    }

    public MutableLiveData<LiveResponse> getLiveData() {
        return mLiveData;
    }

    public MutableLiveData<MySpaceHeaderResponse> getNextHeaderResponseMutableLiveData() {
        return nextHeaderResponseMutableLiveData;
    }

    public MutableLiveData<OthersZoneBtnStatusResponse> getOthersZoneBtnStatusData() {
        return othersZoneBtnStatusData;
    }

    /**
     * Success posts the reply as-is, whatever its status; failure only shows a toast, so
     * mGetVoiceSignatureLiveData keeps its previous value.
     */
    public void getVoiceSignature(String toUserId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/voiceSignature/getVoiceSignature", request, new GeneralRequestCallBack<GetVoiceSignatureResponse>() {
            @Override
            public void onSuccess(GetVoiceSignatureResponse response) {
                mGetVoiceSignatureLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }
        });
    }

    public MutableLiveData<WeekStarMedalResponse> getWeekStarMedalResponse() {
        return weekStarMedalResponse;
    }

    /**
     * Reads the current header: returns true only when its relationship is 0 or 3, and false while
     * no header has arrived, so callers get false before the result of othersZone is delivered.
     */
    public boolean isUnFollowed() {
        if (getHeaderResponseMutableLiveData().getValue() == null) {
            return false;
        }
        return (getHeaderResponseMutableLiveData().getValue()).getRelationship() == 0 ||
                getHeaderResponseMutableLiveData().getValue().getRelationship() == 3;
    }


    /**
     * Passes a null callback, so the outcome of this request is never observed here.
     */
    public void leaveZone(long targetUserId) {
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("targetUserId", targetUserId);
        HttpApiManger.getInstance().request("/zone/leaveZone", request, null);
    }

    /**
     * Nothing is posted; the user sees a toast only when the status is non-zero or the request
     * fails.
     */
    public void likeVoiceSignature(String toUserId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("toUserId", toUserId);
        HttpApiManger.getInstance().request("/voiceSignature/likeVoiceSignature", request, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response.getStatus() != 0) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast(msg);
            }
        });
    }

    /**
     * The caller's otherUserId is sent under the key targetUserId. On status 0 the returned chat
     * list goes to MessageChatHandler, and a NoVipTalkEvent for that user is posted on the default
     * EventBus before the LiveData is set, so other subscribers hear of it too. The LiveData gets
     * the reply for any status, and null on network failure.
     */
    public LiveData<NoVipTalkResponse> noVipTalk(String otherUserId, int source) {
        MutableLiveData<NoVipTalkResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> request = new HashMap<>(2);
        request.put("targetUserId", otherUserId);
        request.put("source", source);
        HttpApiManger.getInstance().request("/zone/noVipTalk", request, new GeneralRequestCallBack<NoVipTalkResponse>() {
            @Override
            public void onSuccess(NoVipTalkResponse response) {
                if (response.getStatus() == 0) {
                    MessageChatHandler.handleChatList(response.getListChat());
                    EventBus.getDefault().post(new NoVipTalkEvent(otherUserId));
                }
                liveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        OtherSpaceRepository.getInstance().clear();
    }

    /**
     * Creates every LiveData the getters return and the repository used by othersZone; all of them
     * stay null until this runs.
     */
    @Override
    public void onCreate() {
        this.otherSpaceRepository = new OtherSpaceRepository();
        headerResponseMutableLiveData = new MutableLiveData<>();
        nextHeaderResponseMutableLiveData = new MutableLiveData<>();
        othersZoneBtnStatusData = new MediatorLiveData<>();
        deductDiamondData = new MediatorLiveData<>();
        mGiftHistoryData = new MutableLiveData<>();
        mLiveData = new MutableLiveData<>();
        mChatLiveData = new MutableLiveData<>();
        mGetVoiceSignatureLiveData = new MutableLiveData<>();
        mFateRecommendLiveData = new MutableLiveData<>();
        weekStarMedalResponse = new MutableLiveData<>();
        // Bound with this model as lifecycle owner; every header value the repository emits, null
        // included, is copied into headerResponseMutableLiveData, which is the only path by which
        // the result of othersZone reaches the view.
        otherSpaceRepository.getHeaderResponseMutableLiveData().observe(this, new Observer<MySpaceHeaderResponse>() {
            @Override
            public void onChanged(@Nullable MySpaceHeaderResponse response) {
                headerResponseMutableLiveData.setValue(response);
            }
        });
    }


    //一键速配历史
    public void onekeyTalkDetail() {
        // Only onSuccess is overridden, so this class posts to mFateRecommendLiveData on success
        // and adds no handling of its own on failure.
        HttpApiManger.getInstance().requestWithoutParams("/zone/onekeyTalkDetail", new GeneralRequestCallBack<FateRecommendResponse>() {
            @Override
            public void onSuccess(FateRecommendResponse response) {
                mFateRecommendLiveData.setValue(response);
            }
        });
    }

    /**
     * Sends the target id, the visit count and the location string. Status 0 posts the reply,
     * while a non-zero status or a null body posts null. A network failure leaves the returned
     * LiveData unset.
     */
    public LiveData<SpaceSayHelloBeanResponse> otherZoneHello(long targetUserId, int accessTimes, String longitudeAndlatitude) {
        MutableLiveData<SpaceSayHelloBeanResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("targetUserId", targetUserId);
        request.put("longitudeAndlatitude", longitudeAndlatitude);
        request.put("accessTimes", accessTimes);

        HttpApiManger.getInstance().request("/zone/otherZoneHello", request, new GeneralRequestCallBack<SpaceSayHelloBeanResponse>() {
            @Override
            public void onSuccess(SpaceSayHelloBeanResponse response) {
                if (response != null && response.getStatus() == 0) {
                    liveData.setValue(response);
                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        return liveData;


    }

    /**
     * Delegates to the repository; the result reaches headerResponseMutableLiveData only through
     * the observer registered in onCreate.
     */
    public void othersZone(long otherUserId, int source) {
        otherSpaceRepository.othersZone(otherUserId, source);
    }

    /**
     * A successful reply with a non-zero status is dropped, so othersZoneBtnStatusData only ever
     * holds a status-0 reply or a synthesized failure whose status is the network error code.
     */
    public void othersZoneBtnStatusResponse(long otherUserId) {
        HashMap<String, Object> request = new HashMap<>(1);
        request.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/zone/otherZoneBtn", request, new GeneralRequestCallBack<OthersZoneBtnStatusResponse>() {
            @Override
            public void onSuccess(OthersZoneBtnStatusResponse response) {
                if (response != null && response.getStatus() == 0) {
                    othersZoneBtnStatusData.setValue(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseResponse response = new OthersZoneBtnStatusResponse();
                response.setToastMsg(msg);
                response.setStatus(code);
                othersZoneBtnStatusData.setValue((OthersZoneBtnStatusResponse) response);
            }
        });
    }

    /**
     * Records a grade for the given user with fixed choose 1, accessTimes 0 and typex 2; only
     * success posts to the returned LiveData, with whatever status the reply carries.
     */
    public LiveData<FavorGradeSetScoreResponse> setFavorChoose(long toUserId) {
        MutableLiveData<FavorGradeSetScoreResponse> liveData = new MutableLiveData<>();
        HashMap<String, Object> request = new HashMap<>(2);
        request.put("toUserId", toUserId);
        request.put("choose", 1);
        request.put("accessTimes", 0);
        request.put("typex", 2);
        HttpApiManger.getInstance().request("/grade/recordGrade", request, new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
            @Override
            public void onSuccess(FavorGradeSetScoreResponse response) {
                liveData.setValue(response);
            }
        });
        return liveData;
    }

    /**
     * Serves the static cache first: on a hit the value is posted right away and no request is
     * made. A successful reply is cached before it is posted, so a null body leaves the cache
     * empty and the next call requests again; failure posts nothing.
     */
    public void weekStarsMedal() {
        if (staticWeekMedal != null) {
            weekStarMedalResponse.setValue(staticWeekMedal);
            return;
        }
        HttpApiManger.getInstance().requestWithoutParams("/ranking/weekStarsMedal", new GeneralRequestCallBack<WeekStarMedalResponse>() {
            @Override
            public void onSuccess(WeekStarMedalResponse response) {
                staticWeekMedal = response;
                weekStarMedalResponse.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }


    /**
     * Overload of the getter with the same name: fetches talk material for the user into
     * mChatLiveData, and on failure synthesizes a LiveResponse with the error code as status.
     */
    public void getChatLiveData(String otherUserId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/material/getMateriaDataByTalk", request, new GeneralRequestCallBack<LiveResponse>() {
            @Override
            public void onSuccess(LiveResponse response) {
                mChatLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseResponse response = new LiveResponse();
                response.setStatus(code);
                response.setToastMsg(msg);
                mChatLiveData.setValue((LiveResponse) response);

            }
        });


    }

    /**
     * Same flow as getChatLiveData(String), but it calls the plain material endpoint and feeds
     * mLiveData, the LiveData that the no-argument getLiveData returns.
     */
    public void getLiveData(String otherUserId) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("otherUserId", otherUserId);
        HttpApiManger.getInstance().request("/material/getMateriaData", request, new GeneralRequestCallBack<LiveResponse>() {
            @Override
            public void onSuccess(LiveResponse response) {
                mLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                BaseResponse response = new LiveResponse();
                response.setStatus(code);
                response.setToastMsg(msg);
                mLiveData.setValue((LiveResponse) response);

            }
        });


    }
}
