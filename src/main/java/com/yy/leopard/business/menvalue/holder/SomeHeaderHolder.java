/*
 * Builds the header shown above a member list: an ad banner, a charm-rank entry, two tab titles, a
 * slot for an externally built strategy-user view, and a rotating notice area with a lock
 * countdown and gift effect. The constructor fills the banner from MainActivity.adList and wires
 * the clicks. The caller then feeds notices through setLogList and setRealNotice and ticks the
 * countdown with setLockTime. Tab switches reach the SomeHeaderListener given to setListener.
 */
package com.yy.leopard.business.menvalue.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.stx.xhb.androidx.XBanner;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.business.cose.response.GetGiftListResponse;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.space.AdUtil;
import com.yy.leopard.business.square.bean.AdBean;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.SomeholderHeaderLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class SomeHeaderHolder extends BaseViewHolder implements View.OnClickListener {
    private FragmentActivity context;
    private SomeholderHeaderLayoutBinding binding;
    private SomeHeaderListener mListener;

    public SomeHeaderHolder(FragmentActivity context) {
        super(View.inflate(context, R.layout.someholder_header_layout, null));
        this.context = context;
        binding = DataBindingUtil.bind(itemView);
        setAd(MainActivity.adList);
        // The charm-rank entry stays visible only for users who have bought VIP; its click handler
        // is attached either way.
        if (!Constant.isBoughtVip()) {
            binding.tvCharmRank.setVisibility(View.GONE);
        }
        binding.tvCharmRank.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
        binding.tvTitleNearby.setOnClickListener(this);
    }

    public void addStrategyUserHolder(View strategyUserHolder, FrameLayout.LayoutParams layoutParams) {
        // Clears the slot first so repeated calls swap the view instead of stacking several.
        binding.flStrategyUser.removeAllViews();
        binding.flStrategyUser.addView(strategyUserHolder, layoutParams);
    }

    public void setRealNotice(GetGiftListResponse.ListBean item) {
        // The countdown shows only for waits above 5 seconds, e.g. 12 shows "锁定12秒" while 5 hides
        // it.
        if (item.getWaitTime() > 5) {
            binding.tvLockTime.setVisibility(View.VISIBLE);
            setLockTime(item.getWaitTime());
        } else {
            binding.tvLockTime.setVisibility(View.GONE);
        }
        if (item.getIsShowEffect() == 1) {
            binding.ivGiftEffect.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadResourceRadius(context, R.mipmap.ic_notice_gift_anime, binding.ivGiftEffect, 8);
        } else {
            binding.ivGiftEffect.setVisibility(View.GONE);
        }
    }

    public void hideLogView() {
        binding.ivGiftEffect.setVisibility(View.GONE);
        binding.tvLockTime.setVisibility(View.GONE);
        binding.logPlaceholder.setVisibility(View.VISIBLE);
        binding.logFlipper.removeAllViews();
        binding.logFlipper.clearAnimation();
    }

    public void setLockTime(long waitTime) {
        // Only a visible countdown is updated, so after setRealNotice hides it, ticks do nothing
        // until a later notice with a wait above 5 shows it again; a tick of 0 hides it.
        if (binding.tvLockTime.getVisibility() == View.VISIBLE) {
            if (waitTime == 0) {
                binding.tvLockTime.setVisibility(View.GONE);
            } else {
                binding.tvLockTime.setText("锁定" + waitTime + "秒");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title) {
            if (mListener != null) {
                // The colour swap and callback both need a listener; without one, tapping a title
                // changes nothing.
                binding.tvTitle.setTextColor(Color.parseColor("#262B3D"));
                binding.tvTitleNearby.setTextColor(Color.parseColor("#C2C4CB"));
                mListener.clickRecommend();
            }
        } else if (v.getId() == R.id.tv_title_nearby) {
            if (mListener != null) {
                binding.tvTitle.setTextColor(Color.parseColor("#C2C4CB"));
                binding.tvTitleNearby.setTextColor(Color.parseColor("#262B3D"));
                mListener.clickNearby();
            }
        }else if(v.getId() == R.id.tv_charm_rank){
            UmsAgentApiManager.trackXqFInGlamourList(3);
            CommonWebViewActivity.openActivity(context, "", H5PageUrlUtils.getH5Url("/h5/release/#/charmGiftRank"),null);
        }
    }

    public interface SomeHeaderListener {
        void clickRecommend();

        void clickNearby();
    }

    public void setListener(SomeHeaderListener listener) {
        this.mListener = listener;
    }

    public void setAd(List<AdBean> adBeans) {
        // Ads are kept only when their position string equals "4" or "16"; the same position list
        // is passed on for show and click reporting.
        final List<String> pos = new ArrayList<>();
        pos.add("4");
        pos.add("16");
        final List<AdBean> adList = new ArrayList<>();
        // The outer loop over the incoming ads keeps their order in the banner, and an ad matches
        // at most one entry since the two strings differ.
        for (AdBean adBean : adBeans) {
            for (String str : pos) {
                if (str.equals(adBean.getPosition())) {
                    adList.add(adBean);
                }
            }
        }

        if (!CollectionUtils.isEmpty(adList)) {
            binding.banner.setVisibility(View.VISIBLE);
            // The setting is scaled by 1000 before it reaches the banner, e.g. 3 becomes 3000.
            binding.banner.setAutoPalyTime(Constant.bannerAutoPlayTime * 1000);
            binding.banner.setBannerData(adList);
            AdUtil.setShowPoint(pos, adList);
            binding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    AdBean partnerBannerBean = (AdBean) model;
                    // URLs containing ".gif" go through loadWithPlaceholders and every other URL
                    // through loadWithError; both pass 0 for the two resource arguments.
                    if (partnerBannerBean.getPicUrl().contains(".gif")) {
                        ImageLoader.getInstance().loadWithPlaceholders(context, partnerBannerBean.getPicUrl(), 0, 0, (ImageView) view);

                    } else {
                        ImageLoader.getInstance().loadWithError(context, partnerBannerBean.getPicUrl(), (ImageView) view, 0, 0);
                    }
                }
            });
            binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Positions beyond the filtered list are ignored rather than indexed.
                    if (adList.size() > position) {
                        AdUtil.clickAd(adList.get(position), pos, context);
                    }
                }
            });
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    public void setLogList(List<GetGiftListResponse.ListBean> logList) {
        // An empty list returns before touching the views, leaving the placeholder and any running
        // notices as they were.
        if (logList.isEmpty()) {
            return;
        }
        List<String> params = new ArrayList<>();
        for (GetGiftListResponse.ListBean bean : logList) {
            params.add(bean.getNoticeContent());
        }
        binding.logPlaceholder.setVisibility(View.GONE);
        // After starting with the notice texts, the flipper is advanced once straight away.
        binding.logFlipper.startWithList(params);
        showLogNext();
    }

    public void showLogNext() {
        binding.logFlipper.showNext();
    }

    public void showNearbyTitle() {
        binding.tvTitleNearby.setVisibility(View.VISIBLE);
    }

}
