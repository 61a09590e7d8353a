/*
 * Shows a carousel of chat ads taken from the shared MainActivity.adList, filtered to the
 * positions the caller passes to setAd. initView must run first, because setAd writes into the
 * binding it creates. setAd then does one of two things. If any ad matches, it reveals and fills
 * the banner, reports the shown ads through AdUtil, and wires up image loading and clicks. If none
 * match, it hides the whole ad layout.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.stx.xhb.androidx.XBanner;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.AdUtil;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.databinding.HolderAdChatBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 聊天广告holder
 */
public class AdChatHolder extends BaseHolder<GetShowTimeResponse> {
    private HolderAdChatBinding mBinding;
    private Activity activity;
    /**
     * Optional; when null, setAd still shows ads but no one is told.
     */
    private AdChatHolderListener listener;

    @Override
    public void refreshView() {

    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_ad_chat);
        return mBinding.getRoot();
    }

    /**
     * An ad is added once for each entry of list that equals its position, and ads keep the order
     * of MainActivity.adList. Example: positions ["3","7"] with ads at 7, 3 and 9 yields the 7 ad
     * and then the 3 ad. A position repeated in list adds its ad twice.
     */
    public void setAd(Activity activity, List<String> list) {
        this.activity = activity;
        List<AdBean> adList = MainActivity.adList;
        List<AdBean> adBeans = new ArrayList<>();
        for (AdBean adBean : adList) {
            for (String str : list) {
                if (str.equals(adBean.getPosition())) {
                    adBeans.add(adBean);
                }
            }
        }
        if (!CollectionUtils.isEmpty(adBeans)) {
            if (listener != null) {
                // Fires only on the path where at least one ad will be shown.
                listener.show();
            }
            mBinding.adLayout.setVisibility(View.VISIBLE);
            // The constant is scaled by 1000, so a value of 5 is passed as 5000.
            mBinding.banner.setAutoPalyTime(Constant.AD_AUTO_PLAY_TIME * 1000);
            mBinding.banner.setBannerData(adBeans);
            AdUtil.setShowPoint(list, adBeans);

            //加载广告图片
            mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    AdBean adBean = (AdBean) model;
                    // Any URL containing ".gif" anywhere, not only at the end, goes through the
                    // placeholder loader; other URLs use the error loader.
                    if (adBean.getPicUrl().contains(".gif")) {
                        ImageLoader.getInstance().loadWithPlaceholders(UIUtils.getContext(), adBean.getPicUrl(), 0, 0, (ImageView) view);
                    } else {
                        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), adBean.getPicUrl(), (ImageView) view, 0, 0);
                    }
                }
            });

            //点击事件
            mBinding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Ignores a position outside the filtered list. The click is passed on with
                    // the same positions list given to setAd.
                    if (adBeans.size() > position) {
                        AdUtil.clickAd(adBeans.get(position), list, activity);
                    }
                }
            });

        } else {
            mBinding.adLayout.setVisibility(View.GONE);
        }
    }

    public void setListener(AdChatHolderListener listener) {
        this.listener = listener;
    }

    public interface AdChatHolderListener {
        void show();
    }
}
