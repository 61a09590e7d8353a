/*
 * Three separate requests each publish to their own LiveData, all created in onCreate, which has
 * to run before any request or getter. Only the all-entries request keeps state between calls:
 * lastTime, sent as the paging cursor and moved forward from each reply. All three share
 * errorStatData, which carries only the failure code, so an observer cannot tell which request
 * failed.
 */
package com.yy.leopard.business.show.model;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.business.show.response.AllDynamicListResponse;
import com.yy.leopard.business.show.response.DynamicListBean;
import com.yy.leopard.business.show.response.DynamicThemeResponse;
import com.yy.leopard.business.show.response.TopHotListResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.HashMap;
import java.util.List;

/**
 * The show (today's theme) page: the theme with its rewards, the ranked entries and all entries,
 * paged by the createTime of the last entry loaded. Any failed request posts its code to
 * errorStatData so the page can stop its spinners.
 */
public class ShowModel extends BaseViewModel {
    private MutableLiveData<DynamicThemeResponse> newShowHeadData;
    private MutableLiveData<TopHotListResponse> topHotListData;
    private MutableLiveData<AllDynamicListResponse> allData;
    private MutableLiveData<Integer> errorStatData;
    /** createTime of the last entry of the "all" pages loaded so far; 0 asks for the first page. */
    private long lastTime;

    @Override
    public void onCreate() {
        newShowHeadData = new MutableLiveData<>();
        topHotListData = new MutableLiveData<>();
        allData = new MutableLiveData<>();
        errorStatData = new MutableLiveData<>();
    }

    public void getShowTheme() {
        // The theme and ranking requests send no parameters but still go through request, with an
        // empty map.
        HttpApiManger.getInstance().request("/dynamic/getShowTheme", new HashMap<>(), new GeneralRequestCallBack<DynamicThemeResponse>() {
            @Override
            public void onSuccess(DynamicThemeResponse response) {
                newShowHeadData.setValue(response);
            }

            @Override
            public void onFailure(int code, String message) {
                errorStatData.setValue(code);
            }
        });
    }

    public void requestTopHotData() {
        HttpApiManger.getInstance().request("/dynamic/getTopHotList", new HashMap<>(), new GeneralRequestCallBack<TopHotListResponse>() {
            @Override
            public void onSuccess(TopHotListResponse response) {
                topHotListData.setValue(response);
            }

            @Override
            public void onFailure(int code, String message) {
                errorStatData.setValue(code);
            }
        });
    }

    /** The first page of all entries when refresh, else the page after the last one loaded. */
    public void requestAllData(boolean refresh) {
        if (refresh) {
            // Resetting before the params are built makes a refresh start again from the first
            // page, even after earlier paging.
            lastTime = 0;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("lastTime", lastTime);
        HttpApiManger.getInstance().request("/dynamic/getAllShowList", params, new GeneralRequestCallBack<AllDynamicListResponse>() {
            @Override
            public void onSuccess(AllDynamicListResponse response) {
                // getShowList never returns null, so an empty or missing page needs no null check
                // here.
                List<DynamicListBean> page = response.getShowList();
                // Only a non-empty page moves the cursor; an empty page leaves lastTime as it was,
                // so the next load sends the same value. For example, a page ending in an entry
                // with createTime 5000 makes the next call send lastTime 5000.
                if (!page.isEmpty()) {
                    lastTime = page.get(page.size() - 1).getCreateTime();
                }
                allData.setValue(response);
            }

            @Override
            public void onFailure(int code, String message) {
                // lastTime is not changed on failure, so a retry asks for the same page.
                errorStatData.setValue(code);
            }
        });
    }

    public MutableLiveData<DynamicThemeResponse> getNewShowHeadData() {
        return newShowHeadData;
    }

    public MutableLiveData<TopHotListResponse> getTopHotListData() {
        return topHotListData;
    }

    public MutableLiveData<AllDynamicListResponse> getAllData() {
        return allData;
    }

    public MutableLiveData<Integer> getErrorStatData() {
        return errorStatData;
    }
}
