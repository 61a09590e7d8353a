/*
 * Wraps three shop requests, and each call returns a new LiveData: gift categories, the gift list
 * for a category code, and the diamond balance. The category and list requests show a toast and
 * post null on an error status or failure, so their observers get a value in every case. The
 * balance request posts only a successful result.
 */
package com.example.gift;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.gift.response.CliaoGiftListAllResponse;
import com.example.gift.response.DiamondNumResponse;
import com.example.gift.response.GiftShopTypeResponse;
import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

import com.yy.leopard.bizutils.ToolsUtil;

public class GiftStoreModel extends BaseViewModel {

    /**
     * The null posted on an error is what makes GiftStoreActivity close the screen.
     */
    public LiveData<GiftShopTypeResponse> loadGiftShopTypes() {
        MutableLiveData<GiftShopTypeResponse> result = new MutableLiveData<>();
        HttpApiManger.getInstance().requestWithoutParams("/gift/giftShopType", new GeneralRequestCallBack<GiftShopTypeResponse>() {
            @Override
            public void onSuccess(GiftShopTypeResponse response) {
                if (response == null || response.getStatus() != 0) {
                    String msg = response == null ? "获取礼物商城类别失败" : response.getToastMsg();
                    ToolsUtil.showToast(msg);
                    result.setValue(null);
                    return;
                }
                result.setValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToolsUtil.showToast(errorMessage);
                result.setValue(null);
            }
        });
        return result;
    }

    /**
     * code is the category code of a shop title; a null result leaves that page's grid empty,
     * because the page observer ignores null.
     */
    public LiveData<CliaoGiftListAllResponse> loadGiftListByCode(int code) {
        MutableLiveData<CliaoGiftListAllResponse> result = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("code", code);
        HttpApiManger.getInstance().request("/gift/giftListByCode", map, new GeneralRequestCallBack<CliaoGiftListAllResponse>() {
            @Override
            public void onSuccess(CliaoGiftListAllResponse cliaoGiftListAllResponse) {
                if (cliaoGiftListAllResponse == null || cliaoGiftListAllResponse.getStatus() != 0) {
                    String msg = cliaoGiftListAllResponse == null ? "获取礼物列表失败" : cliaoGiftListAllResponse.getToastMsg();
                    ToolsUtil.showToast(msg);
                    result.setValue(null);
                    return;
                }
                result.setValue(cliaoGiftListAllResponse);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToolsUtil.showToast(errorMessage);
                result.setValue(null);
            }
        });

        return result;
    }

    /**
     * Sends null as the parameters and overrides only onSuccess; a null response or an error
     * status posts nothing, so the observer keeps showing the current balance.
     */
    public LiveData<Integer> loadDiamondNum() {
        MutableLiveData<Integer> result = new MutableLiveData<>();
        HttpApiManger.getInstance().request("/privacy/diamondNum", null, new GeneralRequestCallBack<DiamondNumResponse>() {

            @Override
            public void onSuccess(DiamondNumResponse diamondNumResponse) {
                if (diamondNumResponse == null || diamondNumResponse.getStatus() != 0) {
                    return;
                }
                result.setValue(diamondNumResponse.getDiamondNum());
            }
        });
        return result;
    }

    @Override
    public void onCreate() {

    }
}
