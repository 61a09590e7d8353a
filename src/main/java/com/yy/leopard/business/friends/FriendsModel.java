/*
 * ViewModel feeding the message tab. It reads stored conversations through MessagesInboxDaoUtil
 * into one LiveData. It also requests friends pages, intimacy levels, mutual follows and
 * favor-score counters through HttpApiManger, each into its own LiveData. Most LiveData are
 * created in onCreate and shared across calls; the grade status is created lazily on first access,
 * and the favor count returns a fresh LiveData per call. Failures end as an empty list, as a
 * response with status -1 and the error text, or as a toast with no value published.
 */
package com.yy.leopard.business.friends;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.friends.response.EachFriendListResponse;
import com.yy.leopard.business.friends.response.FriendListResponse;
import com.yy.leopard.business.friends.response.FriendShipLevelListResponse;
import com.yy.leopard.business.friends.response.GradeDetailResponse;
import com.yy.leopard.business.friends.response.GradeStatusResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The message tab's model: the stored conversation list, friends (intimacy) lists, mutual friends
 * and the favor-score counters.
 */
public class FriendsModel extends BaseViewModel {

    /**
     * Created in onCreate, so the getters return null before it runs.
     */
    private MutableLiveData<List<MessageInboxBean>> inboxs;
    private MutableLiveData<FriendListResponse> friendListData;
    private MutableLiveData<FriendShipLevelListResponse> friendShipLevelListLiveData;
    private MutableLiveData<EachFriendListResponse> eachFriendListLiveData;
    private MutableLiveData<GradeStatusResponse> gradeStatusLiveData;

    @Override
    public void onCreate() {
        // Creates the shared LiveData; gradeStatusLiveData is left out because
        // getGradeStatusLiveData creates it on first access.
        inboxs = new MutableLiveData<>();
        friendListData = new MutableLiveData<>();
        friendShipLevelListLiveData = new MutableLiveData<>();
        eachFriendListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<MessageInboxBean>> getInboxs() {
        return inboxs;
    }

    /**
     * Loads the stored conversations into {@link #getInboxs()}; an empty list when there are none
     * or the read fails.
     */
    public void requestMsgInbox() {
        MessagesInboxDaoUtil.getMsgInbox(UserUtil.getUidString(), new ResultCallBack<List<MessageInboxBean>>() {
            @Override
            public void result(List<MessageInboxBean> data) {
                // Null data becomes an empty list, so observers always get a list.
                inboxs.setValue(data == null ? new ArrayList<MessageInboxBean>() : data);
            }

            @Override
            public void error(Throwable e) {
                // A failed read also publishes an empty list, so the screen shows its empty state
                // instead of keeping the old rows.
                inboxs.setValue(new ArrayList<MessageInboxBean>());
            }
        });
    }

    /**
     * Clears the unread count of the loaded conversation whose row id is id, in memory and stored.
     */
    public void updateUnReadCount(long id) {
        // Works only on the list already loaded: before the first load, or when no row has this
        // id, nothing is stored. The first match is updated and the loop stops.
        List<MessageInboxBean> list = inboxs.getValue();
        if (list == null) {
            return;
        }
        for (MessageInboxBean bean : list) {
            if (bean.get_id() == id) {
                bean.setUreadCount(0);
                // Passes no callback, so nothing here learns whether the stored write succeeded.
                MessagesInboxDaoUtil.updateUnReadCount(bean, null);
                return;
            }
        }
    }

    public MutableLiveData<FriendListResponse> getFriendListData() {
        return friendListData;
    }

    /**
     * One page of friends (intimacy relations) after lastUpdateTime; 0 loads the first page.
     */
    public void getFriendShipList(long lastUpdateTime) {
        // Page size is fixed at 20.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("lastUpdateTime", lastUpdateTime);
        params.put("pageSize", 20);
        HttpApiManger.getInstance().request("/relationship/friendShipList", params, new GeneralRequestCallBack<FriendListResponse>() {
            @Override
            public void onSuccess(FriendListResponse response) {
                friendListData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is published as a response with status -1 and the error text, so one
                // observer handles both success and failure.
                FriendListResponse response = new FriendListResponse();
                response.setStatus(-1);
                response.setToastMsg(msg);
                friendListData.setValue(response);
            }
        });
    }

    public MutableLiveData<FriendShipLevelListResponse> getFriendShipLevelListLiveData() {
        return friendShipLevelListLiveData;
    }

    /**
     * The intimacy levels shared with the user.
     */
    public void friendShipLevelList(long userId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("toUserId", userId);
        HttpApiManger.getInstance().request("/relationship/friendShipLevelList", params, new GeneralRequestCallBack<FriendShipLevelListResponse>() {
            @Override
            public void onSuccess(FriendShipLevelListResponse response) {
                // Only status 0 is published; a non-zero status shows the server's toast and a
                // null response is ignored, so observers see only successes.
                if (response != null && response.getStatus() == 0) {
                    friendShipLevelListLiveData.setValue(response);
                } else if (response != null) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures show the message and publish nothing.
                ToolsUtil.showToast(msg);
            }
        });
    }

    public MutableLiveData<EachFriendListResponse> getEachFriendListLiveData() {
        return eachFriendListLiveData;
    }

    /**
     * One page of mutual follows; page 1 with time 0 starts over.
     */
    public void getEachFriendList(long lastTime, int pageNum) {
        // Pages by both pageNum and lastTime, 20 rows each; failure mirrors getFriendShipList with
        // a status -1 response.
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("lastTime", lastTime);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        HttpApiManger.getInstance().request("/relationship/eachFollowList", params, new GeneralRequestCallBack<EachFriendListResponse>() {
            @Override
            public void onSuccess(EachFriendListResponse response) {
                eachFriendListLiveData.setValue(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                EachFriendListResponse response = new EachFriendListResponse();
                response.setStatus(-1);
                response.setToastMsg(msg);
                eachFriendListLiveData.setValue(response);
            }
        });
    }

    /**
     * Whether new favor scores wait to be seen; the first call starts the request.
     */
    public MutableLiveData<GradeStatusResponse> getGradeStatusLiveData() {
        // The request runs only on the first call; later calls return the same LiveData without
        // asking again. A failed or non-zero response leaves it without a value for the life of
        // this model.
        if (gradeStatusLiveData == null) {
            gradeStatusLiveData = new MutableLiveData<>();
            HttpApiManger.getInstance().request("/grade/gradeStatus", new HashMap<String, Object>(), new GeneralRequestCallBack<GradeStatusResponse>() {
                @Override
                public void onSuccess(GradeStatusResponse response) {
                    if (response != null && response.getStatus() == 0) {
                        gradeStatusLiveData.setValue(response);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
        return gradeStatusLiveData;
    }

    /**
     * Counts of favor scores received: not yet handled, history, last visit.
     */
    public MutableLiveData<GradeDetailResponse> requestFavorCount() {
        // A new LiveData per call, so each caller observes its own request; it gets a value only
        // for a status 0 response and stays empty otherwise.
        final MutableLiveData<GradeDetailResponse> liveData = new MutableLiveData<>();
        HttpApiManger.getInstance().request("/grade/gradeDetail", new HashMap<String, Object>(), new GeneralRequestCallBack<GradeDetailResponse>() {
            @Override
            public void onSuccess(GradeDetailResponse response) {
                if (response != null && response.getStatus() == 0) {
                    liveData.setValue(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        return liveData;
    }
}
