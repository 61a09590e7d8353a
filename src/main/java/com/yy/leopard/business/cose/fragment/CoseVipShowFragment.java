/*
 * Builds the women's discover tab from a ViewPager, two tab titles, a voice switch icon and a
 * one-time guide. Swipes and title taps both go through the pager, whose page listener marks the
 * selected title. The icon mirrors the shared flag Constant.audioLineSwitchOn. audioSet changes
 * that flag only after the server accepts, then posts AudioLineSwitcherEvent, which this fragment
 * also receives to redraw the icon. The fragment stays registered on EventBus from initViews until
 * onDestroy.
 */
package com.yy.leopard.business.cose.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.cose.adapter.CoseVipShowPagerAdapter;
import com.yy.leopard.business.cose.event.AudioLineSwitcherEvent;
import com.yy.leopard.databinding.FragmentCoseVipShowBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Tab 0 of the main screen for women: the pages of CoseVipShowPagerAdapter (the discover list)
 * under tab titles, the second title shown only when the pager has a second page, with the
 * voice-call switch in the head. The first visit shows a guide over the tab until it is tapped;
 * while it shows, the main screen ignores the back key.
 */
public class CoseVipShowFragment extends BaseFragment<FragmentCoseVipShowBinding> implements View.OnClickListener {
    /**
     * Preference key of the guide. Once it holds true, the guide is never shown again.
     */
    private static final String KEY_GUIDE_SHOWN = "COSE_VIP_SHOW_GUIDE_SHOWN";

    private CoseVipShowPagerAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_cose_vip_show;
    }

    @Override
    public void initViews() {
        // The child manager ties the pages to this fragment, so they are kept and restored with it
        // rather than with the activity.
        mAdapter = new CoseVipShowPagerAdapter(getChildFragmentManager());
        mBinding.vpCose.setAdapter(mAdapter);
        mBinding.vpCose.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Setting the adapter does not fire onPageSelected for the start page, so the first title
        // is marked by hand.
        selectTab(0);
        // A pager with one page (getCount() of 1) hides the second title, leaving only the
        // existing page to pick.
        mBinding.tvTabVip.setVisibility(mAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        refreshAudioSwitch();
        if (!ShareUtil.getBoolean(KEY_GUIDE_SHOWN, false)) {
            mBinding.layoutGuide.setVisibility(View.VISIBLE);
            // The flag is written when the guide appears, not when it is tapped. A user who leaves
            // without tapping will not see the guide again.
            ShareUtil.putBoolean(KEY_GUIDE_SHOWN, true);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void initEvents() {
        mBinding.tvTabCose.setOnClickListener(this);
        mBinding.tvTabVip.setOnClickListener(this);
        mBinding.ivAudioSwitch.setOnClickListener(this);
        mBinding.layoutGuide.setOnClickListener(this);
    }

    private void selectTab(int position) {
        // Exactly one title is selected for positions 0 and 1; the selected state is what styles
        // the active title.
        mBinding.tvTabCose.setSelected(position == 0);
        mBinding.tvTabVip.setSelected(position == 1);
    }

    private void refreshAudioSwitch() {
        // The icon's selected state stands for calls being on; it is refreshed only from the flag,
        // never from the click itself.
        mBinding.ivAudioSwitch.setSelected(Constant.audioLineSwitchOn);
    }

    /** True while the first-visit guide covers the tab. */
    public boolean isShowGuide() {
        // Returns false before the layout is bound, so the main screen treats the back key
        // normally then.
        return mBinding != null && mBinding.layoutGuide.getVisibility() == View.VISIBLE;
    }

    /**
     * Turns the user's voice calls off when they are on, on when they are off. On success the
     * new state is kept in Constant.audioLineSwitchOn and AudioLineSwitcherEvent tells the screens.
     */
    public void audioSet() {
        // The wanted state is taken from the flag at the time of the call. For example, a flag of
        // true sends switchOn 0. The flag stays as it was until the reply confirms, so a refused
        // request leaves both the flag and the icon unchanged.
        boolean turnOn = !Constant.audioLineSwitchOn;
        HashMap<String, Object> params = new HashMap<>();
        params.put("switchOn", turnOn ? 1 : 0);
        HttpApiManger.getInstance().request("/audioLine/setSwitch", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Status 0 counts as success. Any other status shows the server's toast text and
                // keeps the old state, and a null reply does nothing at all.
                if (response != null && response.getStatus() == 0) {
                    Constant.audioLineSwitchOn = turnOn;
                    // The icon of this fragment is redrawn through its own subscriber receiving
                    // this event, not by a direct refresh here.
                    EventBus.getDefault().post(new AudioLineSwitcherEvent());
                } else if (response != null) {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }

    /**
     * MAIN thread mode, because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioLineSwitcher(AudioLineSwitcherEvent event) {
        if (mBinding != null) {
            refreshAudioSwitch();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_tab_cose) {
            mBinding.vpCose.setCurrentItem(0);
        } else if (id == R.id.tv_tab_vip) {
            mBinding.vpCose.setCurrentItem(1);
        } else if (id == R.id.layout_guide) {
            mBinding.layoutGuide.setVisibility(View.GONE);
        } else if (id == R.id.iv_audio_switch) {
            if (Constant.audioLineSwitchOn) {
                // Turning calls off is confirmed first; the listener calls audioSet.
                ContentTwoButtonDialog dialog = ContentTwoButtonDialog.newInstance(
                        ContentTwoButtonDialog.createBundle("关闭语音", "取消", "关闭后将不可被呼叫"));
                dialog.setTitle("");
                dialog.setCloseVisibility(false);
                dialog.setListener(new CoseVipShowHeadListener(this));
                // Shown through the child fragment manager, so the dialog belongs to this
                // fragment.
                dialog.show(getChildFragmentManager());
                // Counted when the dialog is shown, whether or not the user then confirms.
                UmsAgentApiManager.trackXqMatchButton(1);
            } else {
                audioSet();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister pairs with the register at the end of initViews; without it the bus would
        // keep posting to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
