/*
 * Backs the followed-users channel screen: it loads the followed feed page by page and the pinned
 * official post, and runs one-off mutual-match and favour-score requests. onCreate must run before
 * any getter or request, because it creates the LiveData holders. It also subscribes to the
 * SquareAttentionListRepository singleton and copies that repository's first-page and vote results
 * into this model's own holders. Network callbacks write into these holders, so the screen
 * observes the getters rather than return values; bingo and setFavorChoose are the exceptions and
 * hand back a fresh LiveData per call. onCleared clears the shared repository when the model goes
 * away.
 */
package com.yy.leopard.business.square.model;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.msg.favor.response.BingoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.square.bean.VoteResponse;
import com.yy.leopard.business.square.repository.SquareAttentionListRepository;
import com.yy.leopard.business.square.response.SquareAttendListResponse;
import com.yy.leopard.business.square.response.SquareRecommentListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 频道-关注
 */
public class SquareAttendListModel extends BaseViewModel {
    private MutableLiveData<SquareRecommentListResponse> mSquareAttendListResponseMld;
    private MediatorLiveData<VoteResponse> mVotesData;
    private MutableLiveData<SquareAttendListResponse.DynamicListBean> officialIntroduceData;
    private int votesNumber;
    private String mDynamicId;
    private int mSource;
    /**
     * Built at field initialisation with Handler's no-argument constructor, so it runs on the
     * looper of the thread that creates the model; it holds the model only through a weak
     * reference.
     */
    private final SquareAttendListModel.MyHandler handler = new SquareAttendListModel.MyHandler(this);
    private MediatorLiveData<VoteResponse> mVotes;
    /**
     * The message code MyHandler reacts to; messages with any other code are ignored.
     */
    private int DELAYED_POST_VOTES = 101;

    /**
     * Each call returns its own LiveData, so several checks can run side by side without
     * overwriting each other. Observers get null both on network failure and when the server says
     * the match should not be shown.
     */
    public LiveData<BingoResponse> bingo(String userId) {
        MutableLiveData<BingoResponse> result = new MutableLiveData<>();
        HashMap<String, Object> paraMap = new HashMap<>(1);
        paraMap.put("toUserId", userId);
        HttpApiManger.getInstance().request("/dialog/bingo", paraMap, new GeneralRequestCallBack<BingoResponse>() {
            @Override
            public void onFailure(int code, String message) {
                result.setValue(null);
            }

            @Override
            public void onSuccess(BingoResponse mSquareRecommentListResponse) {
                // Only status 0 together with isShow 1 counts as a match to show; for example,
                // status 0 with isShow 0 still yields null.
                if (mSquareRecommentListResponse != null && mSquareRecommentListResponse.getStatus() == 0 && mSquareRecommentListResponse.getIsShow() == 1) {
                    result.setValue(mSquareRecommentListResponse);
                } else {
                    result.setValue(null);
                }
            }
        });
        return result;
    }

    public MutableLiveData<SquareRecommentListResponse> getListAttendMutableLiveData() {
        return mSquareAttendListResponseMld;
    }

    public MutableLiveData<SquareAttendListResponse.DynamicListBean> getOfficialIntroduceData() {
        return officialIntroduceData;
    }

    /**
     * Loads the pinned official post for the top of the list. On failure, or when the post has no
     * dynamic info, nothing is posted, so observers keep the last value.
     */
    public void requestGetRewardData() {
        HttpApiManger.getInstance().requestWithoutParams("/square/followTop", new GeneralRequestCallBack<SquareAttendListResponse.DynamicListBean>() {
            @Override
            public void onFailure(int status, String message) {
                super.onFailure(status, message);
            }

            @Override
            public void onSuccess(SquareAttendListResponse.DynamicListBean mSquareAttendListResponse) {
                if (null != mSquareAttendListResponse.getDynamicInfoView()) {
                    officialIntroduceData.setValue(mSquareAttendListResponse);
                }
            }
        });
    }


    public class MyHandler extends Handler {
        /**
         * 使用弱引用避免Handler泄露
         */
        private final WeakReference<SquareAttendListModel> mDyanmicModel;

        public MyHandler(SquareAttendListModel model) {
            mDyanmicModel = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            SquareAttendListModel model = mDyanmicModel.get();
            if (model == null) {
                return;
            }
            if (msg.what == DELAYED_POST_VOTES) {
                if (!TextUtils.isEmpty(mDynamicId)) {
                    SquareAttentionListRepository.getInstance().goVotes(votesNumber, mDynamicId, mSource);
                    votesNumber = 0;
                }
            }
        }
    }

    public MediatorLiveData<VoteResponse> getmVotesData() {
        return mVotesData;
    }

    /**
     * 获取频道-关注列表
     */
    public void getSquareAttendList(String lastDataTime) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Falls back to 0 when lastDataTime is null or not a number; for example, "abc" fails to
        // parse and the request is sent with 0.
        long lastDataTimeLong = 0;
        try {
            lastDataTimeLong = Long.parseLong(lastDataTime);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        paramsMap.put("lastDataTime", lastDataTimeLong);
        HttpApiManger.getInstance().request("/square/follow", paramsMap,
                new GeneralRequestCallBack<SquareRecommentListResponse>() {
                    @Override
                    public void onFailure(int status, String message) {
                        super.onFailure(status, message);
                        // Posting null on failure gives observers a signal to end loading; a
                        // successful reply with a non-zero status posts nothing at all.
                        mSquareAttendListResponseMld.setValue(null);
                    }

                    @Override
                    public void onSuccess(SquareRecommentListResponse mSquareRecommentListResponse) {
                        if (null != mSquareRecommentListResponse && mSquareRecommentListResponse.getStatus() == 0) {
                            mSquareAttendListResponseMld.setValue(mSquareRecommentListResponse);
                        }
                    }
                });
    }

    /**
     * Records a favour choice (choose 1, accessTimes 0, typex 4) for the given user, together with
     * the avatar URL. Only a success reaches the returned LiveData, so on failure it never emits.
     */
    public LiveData<FavorGradeSetScoreResponse> setFavorChoose(long toUserId, String avatarURL) {
        MutableLiveData<FavorGradeSetScoreResponse> result = new MutableLiveData<>();
        HashMap<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("toUserId", toUserId);
        paramsMap.put("choose", 1);
        paramsMap.put("accessTimes", 0);
        paramsMap.put("typex", 4);
        paramsMap.put("imgUrl", avatarURL);
        HttpApiManger.getInstance().request(
                "/grade/recordGrade",
                paramsMap,
                new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
                    @Override
                    public void onSuccess(FavorGradeSetScoreResponse mResponse) {
                        result.setValue(mResponse);
                    }
                });
        return result;
    }

    @Override
    public void onCreate() {
        mSquareAttendListResponseMld = new MutableLiveData<>();
        mVotesData = new MediatorLiveData<>();
        officialIntroduceData = new MutableLiveData<>();
        // First-page results pushed by the repository arrive on the same LiveData as
        // getSquareAttendList results. Observing with this model as lifecycle owner ties each
        // subscription to the model's lifetime.
        SquareAttentionListRepository.getInstance().getListFirstResponseLiveData().observe(this, (Observer<SquareRecommentListResponse>) response -> {
            mSquareAttendListResponseMld.setValue(response);
        });

        SquareAttentionListRepository.getInstance().getmVotesData().observe(this, response -> {
            mVotesData.setValue(response);
        });
        mVotes = new MediatorLiveData<>();
        SquareAttentionListRepository.getInstance().getVotesData().observe(this, response -> {
            mVotes.setValue(response);
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The repository is reached through getInstance and shared, so it is cleared here together
        // with this model.
        SquareAttentionListRepository.getInstance().clear();
    }
}
