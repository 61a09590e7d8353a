/*
 * Holds four LiveData streams for a lottery screen and fills them from HTTP calls: the award list,
 * a draw result, the clover panel and a gift purchase. Each request method sends one call through
 * HttpApiManger, and its callback either sets the matching LiveData or shows a toast; the getters
 * hand those same LiveData objects to observers. onCreate must run before any request or getter,
 * since it creates every holder. A successful award list also writes the ticket count into the
 * shared Constant field and posts a RefreshLuckNumEvent, so that other listeners can re-read it.
 */
package com.yy.leopard.business.space.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.event.RefreshLuckNumEvent;
import com.yy.leopard.business.friends.response.AwardListResponse;
import com.yy.leopard.business.friends.response.BuyGiftResponse;
import com.yy.leopard.business.friends.response.LuckDrawResponse;
import com.yy.leopard.business.friends.response.LuckyCloverPanelResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LuckyGuyModel extends BaseViewModel {

    private MutableLiveData<AwardListResponse> mAwardListData;

    private MutableLiveData<LuckDrawResponse> mLuckDrawListData;

    private MutableLiveData<LuckyCloverPanelResponse> mLuckyCloverPanelData;

    private MutableLiveData<BuyGiftResponse> mBuyGiftData;

    @Override
    public void onCreate() {
        // The fields start as null, so a getter or callback reached before onCreate would see null
        // rather than a holder.
        mAwardListData = new MutableLiveData<>();
        mLuckDrawListData = new MutableLiveData<>();
        mLuckyCloverPanelData = new MutableLiveData<>();
        mBuyGiftData = new MutableLiveData<>();
    }

    /**
     * 领取奖励列表
     */
    public void awardList() {
        // No parameters are sent. Each call produces its own callback, so calling this again sets
        // the same LiveData again with the newer response.
        HttpApiManger.getInstance().requestWithoutParams("/turntableLottery/awardList", new GeneralRequestCallBack<AwardListResponse>() {
            @Override
            public void onFailure(int errorType, String errorMsg) {
                // The base handling runs first, then the error text is shown as a toast. The
                // LiveData is left unchanged, so observers keep the last value they had.
                super.onFailure(errorType, errorMsg);
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(AwardListResponse response) {
                // A null response is dropped without any message. Status 0 means success; any
                // other status shows the server's toastMsg and publishes nothing.
                if (response != null) {
                    if (response.getStatus() == 0) {
                        // The shared ticket count is written before the event is posted, so a
                        // subscriber that reads Constant.lotteryTicketNum when it gets
                        // RefreshLuckNumEvent sees the new number. setValue comes last.
                        Constant.lotteryTicketNum = response.getLotteryTicketNum();
                        //刷新幸运币数量
                        EventBus.getDefault().post(new RefreshLuckNumEvent());
                        mAwardListData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }
        });
    }

    /**
     * 抽奖
     *
     * @param luckDrawNum 抽取个数
     */
    public void luckDraw(int luckDrawNum) {
        // The count goes in under the key luckDrawNum, so luckDraw(10) sends {luckDrawNum=10}. The
        // value is not range-checked here.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("luckDrawNum", luckDrawNum);
        HttpApiManger.getInstance().request("/turntableLottery/luckDraw", paramMap, new GeneralRequestCallBack<LuckDrawResponse>() {
            @Override
            public void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(LuckDrawResponse response) {
                // Unlike the other requests, this one publishes any non-null response whatever its
                // status, so observers must read the status themselves.
                if (response != null) {
                    mLuckDrawListData.setValue(response);
                }
            }
        });
    }

    /**
     * 获取幸运草面板数据
     */
    public void luckyCloverPanel() {
        HttpApiManger.getInstance().requestWithoutParams("/turntableLottery/luckyCloverPanel", new GeneralRequestCallBack<LuckyCloverPanelResponse>() {
            @Override
            public void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(LuckyCloverPanelResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        mLuckyCloverPanelData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }
        });
    }

    /**
     * 购买礼物
     *
     * @param giftId, buyCount, source
     */
    public void buyGift(long giftId, int buyCount, int source) {
        // Each argument is sent under its own name, so buyGift(5, 2, 1) sends giftId=5, buyCount=2
        // and source=1.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("giftId", giftId);//GiftId
        paramMap.put("buyCount", buyCount);
        paramMap.put("source", source);
        HttpApiManger.getInstance().request("/gift/buyGift", paramMap, new GeneralRequestCallBack<BuyGiftResponse>() {
            @Override
            public void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                ToolsUtil.showToast(errorMsg);
            }

            @Override
            public void onSuccess(BuyGiftResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        // Only a status-0 purchase reaches observers. A refused purchase only
                        // shows a toast and leaves the previous value in place.
                        mBuyGiftData.setValue(response);
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                }
            }
        });
    }

    /**
     * The getters return the holders created in onCreate. Because the type is MutableLiveData,
     * callers can observe them and can also set values on them.
     */
    public MutableLiveData<AwardListResponse> getAwardListData() {
        return mAwardListData;
    }

    public MutableLiveData<LuckDrawResponse> getLuckDrawListData() {
        return mLuckDrawListData;
    }

    public MutableLiveData<LuckyCloverPanelResponse> getLuckyCloverPanelData() {
        return mLuckyCloverPanelData;
    }

    public MutableLiveData<BuyGiftResponse> getBuyGiftData() {
        return mBuyGiftData;
    }
}
