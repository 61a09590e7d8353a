/*
 * getInstance hands out one shared repository, built lazily without locks, and clear drops it so
 * the next call builds a new one. othersZone posts each reply to this instance's header LiveData.
 */
package com.yy.leopard.business.space.repository;

import androidx.lifecycle.MutableLiveData;

import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads another user's space head and publishes it through LiveData. Each space model makes its
 * own instance; the shared one from getInstance() is only there to be cleared with the model.
 */
public class OtherSpaceRepository {
    private static final AtomicReference<OtherSpaceRepository> INSTANCE_REFERENCE = new AtomicReference<>();

    /**
     * Created with the instance, so a fresh instance after clear starts with no value.
     */
    private MutableLiveData<MySpaceHeaderResponse> headerResponseMutableLiveData = new MutableLiveData<>();

    public static OtherSpaceRepository getInstance() {
        // If two threads race, compareAndSet lets only one new instance in; the loser discards its
        // own and loops to read the winner's.
        for (; ; ) {
            OtherSpaceRepository current = INSTANCE_REFERENCE.get();
            if (current != null) {
                return current;
            }
            current = new OtherSpaceRepository();
            if (INSTANCE_REFERENCE.compareAndSet(null, current)) {
                return current;
            }
        }
    }

    public void clear() {
        // Only the static reference is reset; the old instance and its LiveData stay usable by
        // whoever still holds them.
        INSTANCE_REFERENCE.set(null);
    }

    public MutableLiveData<MySpaceHeaderResponse> getHeaderResponseMutableLiveData() {
        return headerResponseMutableLiveData;
    }

    /**
     * Only a reply is published (null never); a failed request leaves the last value.
     */
    public void othersZone(long otherUserId, int source) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("otherUserId", otherUserId);
        parameters.put("source", source);
        HttpApiManger.getInstance().request("/zone/othersZone", parameters, new GeneralRequestCallBack<MySpaceHeaderResponse>() {
            @Override
            public void onSuccess(MySpaceHeaderResponse data) {
                headerResponseMutableLiveData.setValue(data);
            }
        });
    }
}
