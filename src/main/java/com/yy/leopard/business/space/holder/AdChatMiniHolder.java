/*
 * Drives the small-window variant of the chat ad banner, using its own mini layout binding. setAd
 * filters MainActivity.adList down to the ads whose position appears in the caller's list. If any
 * match, it notifies the optional listener, shows and fills the banner, and reports the shown set
 * through AdUtil.setShowPoint. It also installs an image loader and a click handler that routes
 * taps to AdUtil.clickAd. With no match, adLayout is set to GONE. initView has to be called before
 * setAd, since mBinding is only assigned there.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.stx.xhb.androidx.XBanner;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.AdUtil;
import com.yy.leopard.business.space.response.GetShowTimeResponse;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.databinding.HolderAdChatMiniBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 聊天广告小窗口holder
 */
public class AdChatMiniHolder extends BaseHolder<GetShowTimeResponse> {
    private HolderAdChatMiniBinding mBinding;
    private Activity activity;
    /**
     * May stay null; show() is then simply skipped.
     */
    private AdChatMiniHolderListener listener;

    @Override
    public void refreshView() {

    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_ad_chat_mini);
        return mBinding.getRoot();
    }

    /**
     * The result follows the order of adList, and it gets one copy of an ad per matching list
     * entry. Example: list ["2","2"] and one ad at position 2 gives that ad twice. An empty list
     * or no matches takes the GONE branch.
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
                listener.show();
            }
            mBinding.adLayout.setVisibility(View.VISIBLE);
            // The auto-play constant is multiplied by 1000, so a value of 3 becomes 3000.
            mBinding.banner.setAutoPalyTime(Constant.AD_AUTO_PLAY_TIME * 1000);
            mBinding.banner.setBannerData(adBeans);
            // Reports the same filtered set the banner was given, together with the requested
            // positions.
            AdUtil.setShowPoint(list, adBeans);

            //加载广告图片
            mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    AdBean adBean = (AdBean) model;
                    // Matches ".gif" as a substring, so a URL like "a.gif?x=1" also takes the
                    // placeholder loader.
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
                    // Bounds check against the filtered list before handing that ad, the positions
                    // and the Activity to AdUtil.clickAd.
                    if (adBeans.size() > position) {
                        AdUtil.clickAd(adBeans.get(position), list, activity);
                    }
                }
            });

        } else {
            mBinding.adLayout.setVisibility(View.GONE);
        }
    }

    public void setListener(AdChatMiniHolderListener listener) {
        this.listener = listener;
    }

    public interface AdChatMiniHolderListener {
        void show();
    }
}
