/*
 * A ViewModel that fetches the lantern square with one request without parameters and hands the
 * result to observers through LiveData. onCreate must run before requestPraySquareData, because
 * the callback writes into the LiveData created there. A failed or rejected reply posts nothing,
 * so observers hear nothing in that case.
 */
package com.yy.leopard.business.huodong.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.huodong.response.PraySquareResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

/**
 * The lantern square of the mid-autumn campaign: the user's own lantern and a batch of others'.
 * Only successful replies (status 0) are posted.
 */
public class PraySquareModel extends BaseViewModel {
    private MutableLiveData<PraySquareResponse> squareLiveData;

    @Override
    public void onCreate() {
        squareLiveData = new MutableLiveData<>();
    }

    public void requestPraySquareData() {
        HttpApiManger.getInstance().requestWithoutParams("/activity/praySquare", new GeneralRequestCallBack<PraySquareResponse>() {
            @Override
            public void onSuccess(PraySquareResponse response) {
                if (response != null && response.getStatus() == 0) {
                    // setValue must be called on the main thread, so this relies on onSuccess
                    // being delivered there.
                    squareLiveData.setValue(response);
                }
            }
        });
    }

    /**
     * Returns the mutable LiveData itself, so callers could set values too; it is null before
     * onCreate.
     */
    public MutableLiveData<PraySquareResponse> getSquareLiveData() {
        return squareLiveData;
    }
}
