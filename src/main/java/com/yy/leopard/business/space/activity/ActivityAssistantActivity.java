/*
 * Lists the ads whose position is "11" from MainActivity.adList and handles taps on them.
 * initViews copies the matching ads into adList, logs one show event per ad, and binds a vertical
 * RecyclerView to an adapter over that list. A tap passes the ad to clickAd, which opens a web
 * page or starts an APK download depending on the ad type, then logs a click event. setShowPoint
 * and setClickPoint translate a position string into the tracking call and slot number to log.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.adapter.ActivityAssistantAdapter;
import com.yy.leopard.business.space.bean.NewUserGuideJS;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.AdApkDownloadUtil;
import com.yy.leopard.databinding.ActivityActionAssistantBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ActivityAssistantActivity extends BaseActivity<ActivityActionAssistantBinding> {
    /**
     * Filled in initViews and shared with the adapter, so list indexes match the adapter positions
     * used by the click handler.
     */
    private List<AdBean> adList = new ArrayList<>();
    private ActivityAssistantAdapter adapter;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, ActivityAssistantActivity.class));
    }

    /**
     * Sends one show event per entry in mList, all with the same slot number. "6" and "13" go to
     * cross-marketing slot 5, and "7" to "12" map to activity slots 1 to 6. For example, pos "11"
     * with three ads sends trackXqActivityADShow(5) three times. Any other pos sends nothing.
     */
    private void setShowPoint(String pos, List<AdBean> mList) {
        switch (pos) {
            case "6":
            case "13":
                for (AdBean adBean : mList) {
                    UmsAgentApiManager.trackXqAdCrossMarketingShow(5);
                }
                break;
            case "7":
                for (AdBean adBean : mList) {
                    UmsAgentApiManager.trackXqActivityADShow(1);
                }
                break;
            case "8":
                for (AdBean adBean : mList) {
                    UmsAgentApiManager.trackXqActivityADShow(2);
                }
                break;
            case "9":
                for (AdBean adBean : mList) {
                    UmsAgentApiManager.trackXqActivityADShow(3);
                }
                break;
            case "10":
                for (AdBean adBean : mList) {
                    UmsAgentApiManager.trackXqActivityADShow(4);
                }
                break;
            case "11":
                for (AdBean adBean : mList) {
                    UmsAgentApiManager.trackXqActivityADShow(5);
                }
                break;
            case "12":
                for (AdBean adBean : mList) {
                    UmsAgentApiManager.trackXqActivityADShow(6);
                }
                break;
        }
    }

    /**
     * Uses the same position-to-slot mapping as setShowPoint and adds the ad id, plus the title
     * for activity ads. Any other pos logs nothing.
     */
    private void setClickPoint(AdBean adBean, String pos) {
        switch (pos) {
            case "6":
            case "13":
                UmsAgentApiManager.trackXqAdCrossMarketingClick(5, adBean.getAdId());
                break;
            case "7":
                UmsAgentApiManager.trackXqActivityADClick(1, adBean.getAdId(), adBean.getTitle());
                break;
            case "8":
                UmsAgentApiManager.trackXqActivityADClick(2, adBean.getAdId(), adBean.getTitle());
                break;
            case "9":
                UmsAgentApiManager.trackXqActivityADClick(3, adBean.getAdId(), adBean.getTitle());
                break;
            case "10":
                UmsAgentApiManager.trackXqActivityADClick(4, adBean.getAdId(), adBean.getTitle());
                break;
            case "11":
                UmsAgentApiManager.trackXqActivityADClick(5, adBean.getAdId(), adBean.getTitle());
                break;
            case "12":
                UmsAgentApiManager.trackXqActivityADClick(6, adBean.getAdId(), adBean.getTitle());
                break;
        }
    }


    private void clickAd(AdBean adBean, String pos) {

        // Type 1 opens hrefUrl in CommonWebViewActivity with a NewUserGuideJS bridge, type 2
        // downloads the ad's APK, and any other type does nothing. The click is still logged in
        // every case.
        switch (adBean.getType()) {
            case 1:
                CommonWebViewActivity.openActivity(this, "", adBean.getHrefUrl(), new NewUserGuideJS());
                break;
            case 2:
                AdApkDownloadUtil.downloadApk(this, adBean);
                break;
        }
        setClickPoint(adBean, pos);
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public void initEvents() {
        mBinding.topNavBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // adapter is created in initViews, so registering the listener here relies on initViews
        // having run first.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!CollectionUtils.isEmpty(adList)) {
                    // Position "11" is the same literal used by the filter in initViews, so clicks
                    // are logged against the same slot as the show events.
                    clickAd(adList.get(position), "11");
                }
            }
        });
    }

    @Override
    public void initViews() {
        //筛选出11对应的广告位
        List<AdBean> adBeanList = MainActivity.adList;
        // The literal is compared with equals, so an ad whose position is null is simply skipped
        // rather than matched.
        for (AdBean adBean : adBeanList) {
            if ("11".equals(adBean.getPosition())) {
                adList.add(adBean);
            }
        }
        // Logged once when the screen is built, before the list is shown; with no matching ads,
        // nothing is logged.
        setShowPoint("11", adList);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // Vertical orientation makes the ads scroll as a single column.
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(llm);
        adapter = new ActivityAssistantAdapter(adList);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_action_assistant;
    }
}
