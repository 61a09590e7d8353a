/*
 * Shows a banner of the ads in MainActivity.adList whose position is "5". The banner is bound
 * once, while initView runs. The Activity passed to the constructor is used both for loading
 * images and for handling clicks. If no ad matches, the ad layout is hidden. Otherwise each shown
 * ad records a cross-marketing show event, and each tap starts an APK download through
 * AdApkDownloadUtil and records a click event with that ad's id.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.stx.xhb.androidx.XBanner;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.comutils.AdApkDownloadUtil;
import com.yy.leopard.databinding.HolderAdBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 广告条holder
 */
public class AdHolder extends BaseHolder<GetShowTimeResponse> {
    /**
     * Set only by the constructor and read by setAd during initView, for image loading and
     * downloads.
     */
    private Activity mContext;
    private HolderAdBinding mBinding;

    public AdHolder(Activity context) {
        mContext = context;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_ad);
        // Called during inflation, so the banner holds only what adList contained at that moment;
        // refreshView does nothing to update it.
        setAd();
        return mBinding.getRoot();
    }

    /**
     * 广告设置
     */
    private void setAd() {
        List<AdBean> adList = MainActivity.adList;
        List<AdBean> adBeans = new ArrayList<>();
        for (AdBean adBean : adList) {
            // Only position "5" is kept; the literal is compared first, so a null position simply
            // fails to match.
            if ("5".equals(adBean.getPosition())) {
                adBeans.add(adBean);
            }
        }
        if (!CollectionUtils.isEmpty(adBeans)) {
            mBinding.adLayout.setVisibility(View.VISIBLE);
            mBinding.banner.setAutoPalyTime(Constant.AD_AUTO_PLAY_TIME * 1000);
            mBinding.banner.setBannerData(adBeans);

            // One show event per matching ad, each tagged 4: three ads give three events.
            for (AdBean adBean : adBeans) {
                UmsAgentApiManager.trackXqAdCrossMarketingShow(4);
            }

            //加载广告图片
            mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    AdBean adBean = (AdBean) model;
                    if (adBean.getPicUrl().contains(".gif")) {
                        ImageLoader.getInstance().loadWithPlaceholders(mContext, adBean.getPicUrl(), 0, 0, (ImageView) view);
                    } else {
                        ImageLoader.getInstance().loadWithError(mContext, adBean.getPicUrl(), (ImageView) view, 0, 0);
                    }
                }
            });

            //点击事件
            mBinding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Skips a position beyond the filtered list; otherwise it downloads first and
                    // then records the click with that ad's id.
                    if (adBeans.size() > position) {
                        AdApkDownloadUtil.downloadApk(mContext, adBeans.get(position));
                        UmsAgentApiManager.trackXqAdCrossMarketingClick(4,adBeans.get(position).getAdId());
                    }
                }
            });

        } else {
            mBinding.adLayout.setVisibility(View.GONE);
        }
    }
}
