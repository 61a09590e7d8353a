/*
 * Package-private helper that sends one vote request and passes its reply to two LiveData and,
 * when votes are counted, to the event bus.
 */
package com.yy.leopard.business.square.repository;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.business.square.bean.VoteResponse;
import com.yy.leopard.event.VoteEvent;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/** The vote request both square lists send. */
final class SquareVotes {
    private SquareVotes() {
    }

    /**
     * Sends count votes for a dynamic. Every reply goes to replies; a successful one (status 0)
     * also goes to accepted and, when the dynamic now counts votes, is announced with VoteEvent.
     */
    static void send(int count, String dynamicId, int sourceFrom,
                     MutableLiveData<VoteResponse> accepted, MutableLiveData<VoteResponse> replies) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        params.put("count", count);
        params.put("sourceFrom", sourceFrom);
        // Only onSuccess is overridden, so a failed request sets neither LiveData.
        HttpApiManger.getInstance().request("/dynamic/vote", params, new GeneralRequestCallBack<VoteResponse>() {
            @Override
            public void onSuccess(VoteResponse response) {
                // Set before the status check, so observers of replies also see rejected votes and
                // a null body.
                replies.setValue(response);
                if (response != null && response.getStatus() == 0) {
                    accepted.setValue(response);
                    // Example: a reply with status 0 and countVote 5 sets both LiveData and posts
                    // a VoteEvent with 5; with countVote 0 it sets both but posts nothing.
                    if (response.getCountVote() > 0) {
                        EventBus.getDefault().post(new VoteEvent(dynamicId, response.getCountVote()));
                    }
                }
            }
        });
    }
}
