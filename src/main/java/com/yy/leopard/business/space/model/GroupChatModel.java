/*
 * Drives the chat-room and family screens: each method sends one request through HttpApiManger and
 * routes the reply either into one of the LiveData fields or straight to a toast. The fields are
 * only assigned in onCreate, so onCreate must run before any reply arrives or any getter is read.
 * Some fields are shared. familyList and hotFamilyList both feed mFamilyListData, and
 * joinFamilyAgree and createFamily both feed mCreateFamilyData, so an observer sees whichever
 * reply lands last. Every onFailure except queryFamilyInfo's shows the error as a toast and
 * publishes nothing.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.http.utils.HttpMediaType;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.msg.chat.bean.HxLoginInfoResponse;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.space.bean.ChatRoomListBean;
import com.yy.leopard.business.space.bean.ChatRoomSwitchBean;
import com.yy.leopard.business.space.bean.FamilyListBean;
import com.yy.leopard.business.space.bean.FamilyMemberListBean;
import com.yy.leopard.business.space.bean.FamilySettingInfoResponse;
import com.yy.leopard.business.space.bean.FamilyZoneBean;
import com.yy.leopard.easeim.EmClientHelper;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.response.UploadResponse;

import com.yy.http.callback.UploadProgressListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class GroupChatModel extends BaseViewModel {
    private MutableLiveData<ChatRoomListBean> mChatRoomListData;
    /**
     * Fed by both familyList and hotFamilyList, so the observer cannot tell which list a value
     * came from.
     */
    private MutableLiveData<FamilyListBean> mFamilyListData;
    private MutableLiveData<FamilyZoneBean> mFamilyZoneData;
    private MutableLiveData<FamilyMemberListBean> mFamilyMemberData;
    /**
     * Shared by createFamily, which publishes any non-null reply, and joinFamilyAgree, which
     * publishes only status 0. An observer must therefore check the status and cannot tell which
     * call answered.
     */
    private MutableLiveData<BaseResponse> mCreateFamilyData;
    private MutableLiveData<BaseResponse> mIsCreateFamilyData;
    private MutableLiveData<UploadResponse> mUploadResponseMutableLiveData;
    private MutableLiveData<BaseResponse> mFamilyQuitData;
    private MutableLiveData<ChatRoomSwitchBean> mChatRoomSwitchData;
    //家族邀请
    private MutableLiveData<FavorGradeSetScoreResponse> mFamilyInviteData;
    /**
     * Unlike the other fields, this one also receives a synthetic response on transport failure,
     * built in queryFamilyInfo.
     */
    private MutableLiveData<FamilySettingInfoResponse> mFamilyInfoData;

    public void chatRoomList(String pageNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        HttpApiManger.getInstance().request("/chatRoom/chatRoomList", map, new GeneralRequestCallBack<ChatRoomListBean>() {

            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);

            }

            @Override
            public void onSuccess(ChatRoomListBean baseResponse) {
                // pageNum is sent as given. A status-0 reply is published, any other status only
                // shows the server's toast and leaves the previous value, and a null reply is
                // ignored.
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        mChatRoomListData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }

                }
            }
        });
    }

    public void familyList(String lastFlag, String lastTime, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastFlag", lastFlag);
        map.put("lastTime", lastTime);
        map.put("type", type);
        HttpApiManger.getInstance().request("/family/familyList", map, new GeneralRequestCallBack<FamilyListBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(FamilyListBean baseResponse) {
                // There is no status check here: any non-null reply is published, so observers
                // must read its status themselves.
                if (baseResponse != null) {
                    mFamilyListData.setValue(baseResponse);
                }
            }
        });
    }

    public void hotFamilyList() {
        // Same callback shape as familyList and writes to the same LiveData, so a hot-list reply
        // replaces a paged one and the other way round.
        HttpApiManger.getInstance().requestWithoutParams("/family/hotFamilyList", new GeneralRequestCallBack<FamilyListBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(FamilyListBean baseResponse) {
                if (baseResponse != null) {
                    mFamilyListData.setValue(baseResponse);
                }
            }
        });
    }

    public void familyZone(String chatRoomId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        HttpApiManger.getInstance().request("/family/familyZone", map, new GeneralRequestCallBack<FamilyZoneBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(FamilyZoneBean baseResponse) {
                if (baseResponse != null) {
                    mFamilyZoneData.setValue(baseResponse);
                }
            }
        });
    }

    public void familyMember(String chatRoomId) {
        HashMap<String, Object> map = new HashMap<>();
        // The paging fields are always sent as empty strings, unlike familyList, where the caller
        // supplies them, so every call sends the same paging values.
        map.put("lastFlag", "");
        map.put("lastTime", "");
        map.put("chatRoomId", chatRoomId);
        HttpApiManger.getInstance().request("/family/familyMember", map, new GeneralRequestCallBack<FamilyMemberListBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(FamilyMemberListBean baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        mFamilyMemberData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }

                }
            }
        });
    }

    public void familySign() {
        HttpApiManger.getInstance().requestWithoutParams("/family/familySign", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);

            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Sign-in has no LiveData. For any status, its only output is the server's toast.
                if (baseResponse != null) {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });
    }


    public void joinFamily(String chatRoomId, String content, String source) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        map.put("content", content);
        map.put("source", source);

        HttpApiManger.getInstance().request("/family/joinFamily", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        // Success shows a fixed local toast instead of the server's message.
                        // Nothing is published, so callers learn the outcome only through toasts.
                        ToolsUtil.showToast("申请成功");
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });
    }

    public void joinFamilyAgree(String chatRoomId, String otherUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        map.put("otherUserId", otherUserId);

        HttpApiManger.getInstance().request("/family/joinFamilyAgree", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // A null reply ends here silently. A status-0 reply goes into mCreateFamilyData,
                // the same LiveData that createFamily feeds.
                if (baseResponse == null) {
                    return;
                }
                if (baseResponse.getStatus() != 0) {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                } else {
                    mCreateFamilyData.setValue(baseResponse);
                }
            }
        });
    }

    public void chatRoomSwitch() {
        HttpApiManger.getInstance().requestWithoutParams("/family/chatRoomSwitch", new GeneralRequestCallBack<ChatRoomSwitchBean>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(ChatRoomSwitchBean resp) {
                if (resp != null) {
                    if (resp.getStatus() == 0) {
                        // The switch state is published before the EmClientHelper login starts, so
                        // observers may react before login finishes. Login runs only on status 0
                        // with non-null credentials and passes a null callback, so its outcome is
                        // not reported here.
                        mChatRoomSwitchData.setValue(resp);
                        //登录环信
                        HxLoginInfoResponse hxLogin = resp.getHxLogin();
                        if (hxLogin != null) {
                            EmClientHelper.getInstance().login(hxLogin.getHxUserId(), hxLogin.getHxUserPass(), null);
                        }
                    } else {
                        ToolsUtil.showToast(resp.getToastMsg());
                    }

                }
            }
        });

    }

    public void familyInvite(String chatRoomId, String toUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        map.put("toUserId", toUserId);

        HttpApiManger.getInstance().request("/family/familyInvite", map, new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(FavorGradeSetScoreResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        // Only a status-0 invite reply reaches mFamilyInviteData; other statuses
                        // only toast, and a null reply is ignored.
                        mFamilyInviteData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });
    }

    public void familyInfoChange(String key, String value, String chatRoomId) {
        HashMap<String, Object> map = new HashMap<>();
        // key names the field being changed, so the map holds that one field plus chatRoomId. With
        // key "chatRoomId", the second put overwrites value and only chatRoomId is sent.
        map.put(key, value);
        map.put("chatRoomId", chatRoomId);

        HttpApiManger.getInstance().request("/family/familyInfoChange", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Both statuses show the server's toast and nothing is published, so a caller
                // learns the outcome only from that message.
                if (baseResponse != null) {
                    if (baseResponse.getStatus() == 0) {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onCreate() {
        mChatRoomListData = new MutableLiveData<>();
        mFamilyListData = new MutableLiveData<>();
        mFamilyZoneData = new MutableLiveData<>();
        mFamilyMemberData = new MutableLiveData<>();
        mCreateFamilyData = new MutableLiveData<>();
        mIsCreateFamilyData = new MutableLiveData<>();
        mUploadResponseMutableLiveData = new MutableLiveData<>();
        mFamilyQuitData = new MutableLiveData<>();
        mChatRoomSwitchData = new MutableLiveData<>();
        mFamilyInviteData = new MutableLiveData<>();
        mFamilyInfoData = new MutableLiveData<>();
    }


    public MutableLiveData<ChatRoomListBean> getChatRoomListData() {
        return mChatRoomListData;
    }


    public MutableLiveData<FamilyListBean> getFamilyListData() {
        return mFamilyListData;
    }


    public MutableLiveData<FamilyZoneBean> getFamilyZoneData() {
        return mFamilyZoneData;
    }

    public MutableLiveData<FamilyMemberListBean> getFamilyMemberData() {
        return mFamilyMemberData;
    }

    public MutableLiveData<BaseResponse> getCreateFamilyData() {
        return mCreateFamilyData;
    }

    public MutableLiveData<BaseResponse> getIsCreateFamilyData() {
        return mIsCreateFamilyData;
    }

    public MutableLiveData<UploadResponse> getUploadResponseMutableLiveData() {
        return mUploadResponseMutableLiveData;
    }

    public MutableLiveData<BaseResponse> getFamilyQuitData() {
        return mFamilyQuitData;
    }

    public MutableLiveData<ChatRoomSwitchBean> getChatRoomSwitchData() {
        return mChatRoomSwitchData;
    }

    public MutableLiveData<FavorGradeSetScoreResponse> getFamilyInviteData() {
        return mFamilyInviteData;
    }

    public MutableLiveData<FamilySettingInfoResponse> getmFamilyInfoData() {
        return mFamilyInfoData;
    }

    public void isCreateFamily() {
        HttpApiManger.getInstance().requestWithoutParams("/family/isCreateFamily", new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    // Only status 0 is published and other statuses only toast, so observers of
                    // mIsCreateFamilyData see successful replies only.
                    if (baseResponse.getStatus() == 0) {
                        mIsCreateFamilyData.setValue(baseResponse);
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }
                }
            }
        });

    }


    public void createFamily(String familyName, String familyIcon) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", familyName);
        map.put("iconId", familyIcon);

        HttpApiManger.getInstance().request("/family/createFamily", map, new GeneralRequestCallBack<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Any non-null reply is published whatever its status. Because joinFamilyAgree
                // publishes only status 0 into the same LiveData, observers here must check the
                // status.
                if (baseResponse != null) {
                    mCreateFamilyData.setValue(baseResponse);
                }
            }
        });
    }

    public void uploadFamilyIcon(UploadProgressListener uploadProgressListener, List<ImageBean> mImageList) {
        HashMap<String, Object> map = new HashMap<>();
        // type and uploadSource are fixed values sent with every icon upload.
        map.put("type", 20018);
        map.put("uploadSource", 11);
        // One File is made per ImageBean path, in list order. An empty list gives a zero-length
        // array, and a null list throws here before any request is sent.
        File[] mFiles = new File[mImageList.size()];
        for (int i = 0; i < mImageList.size(); i++) {
            mFiles[i] = new File(mImageList.get(i).getPath());
        }
        HttpApiManger.getInstance().uploadFiles("/upload/uploadImage"
                , HttpMediaType.IMAGE, map, mFiles, uploadProgressListener, new GeneralRequestCallBack<UploadResponse>() {
                    @Override
                    public void onFailure(int errCode, String message) {
                        super.onFailure(errCode, message);
                        ToolsUtil.showToast(message);
                    }

                    @Override
                    public void onSuccess(UploadResponse resp) {
                        // The reply is published as received, null included, with no status check.
                        mUploadResponseMutableLiveData.setValue(resp);
                    }
                });
    }

    public void outFamily(String chatRoomId, long otherUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        // otherUserId is stored as a boxed Long, while chatRoomId stays a String.
        map.put("otherUserId", otherUserId);

        HttpApiManger.getInstance().request("/family/outFamily", map, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                ToolsUtil.showToast(message);
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    // Status 0 both publishes to mFamilyQuitData and shows the server's toast;
                    // other statuses only toast, so observers see successful quits only.
                    if (baseResponse.getStatus() == 0) {
                        mFamilyQuitData.setValue(baseResponse);
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    } else {
                        ToolsUtil.showToast(baseResponse.getToastMsg());
                    }

                }
            }
        });
    }

    public void queryFamilyInfo(String chatRoomId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("chatRoomId", chatRoomId);
        HttpApiManger.getInstance().request("/family/familyInfo", map, new GeneralRequestCallBack<FamilySettingInfoResponse>() {
            @Override
            public void onFailure(int errCode, String message) {
                super.onFailure(errCode, message);
                // Failure is turned into a FamilySettingInfoResponse carrying errCode as its
                // status and the message as its toast text. The observer therefore always gets a
                // value and must tell success from failure by status. For example, an errCode of
                // 404 arrives as status 404.
                BaseResponse response = new FamilySettingInfoResponse();
                response.setStatus(errCode);
                response.setToastMsg(message);
                mFamilyInfoData.setValue((FamilySettingInfoResponse) response);
            }

            @Override
            public void onSuccess(FamilySettingInfoResponse familySettingInfoResponse) {
                // Success is published as received, including a null reply or a non-zero status.
                mFamilyInfoData.setValue(familySettingInfoResponse);
            }
        });
    }


}
