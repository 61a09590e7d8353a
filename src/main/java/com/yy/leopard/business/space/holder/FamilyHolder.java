/*
 * Builds the family-list header: the user's family card with a horizontal member strip, an ad
 * slot, a search entry and four ranking tabs. refreshView does nothing, so showEmpty does the real
 * setup: it stores the fragment's activity, builds the member list, registers the create-family
 * observer, wires clicks and restores the selected tab from FamilyListFragment.listType.
 * setFamilyInfo and setFamilyList then fill the card and the strip, and setFamilyList needs the
 * adapter that showEmpty creates. A tab tap hands its list code to
 * FamilyListFragment.changeListType and moves the highlight to that tab.
 */
package com.yy.leopard.business.space.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.activity.CreateFamilyActivity;
import com.yy.leopard.business.space.activity.FamilyDetailsActivity;
import com.yy.leopard.business.space.activity.FamilyListFragment;
import com.yy.leopard.business.space.activity.FamilyListSearchActivity;
import com.yy.leopard.business.space.adapter.FamilyMembersListAdapter;
import com.yy.leopard.business.space.bean.ChatRoomListBean;
import com.yy.leopard.business.space.bean.FamilyMemberListBean;
import com.yy.leopard.business.space.bean.FamilyZoneBean;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.databinding.HolderFamilyBinding;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class FamilyHolder extends BaseHolder<ChatRoomListBean> implements View.OnClickListener {

    private HolderFamilyBinding mBinding;
    /**
     * The adapter holds this same list instance, so setFamilyList changes it in place instead of
     * replacing it.
     */
    private List<FamilyMemberListBean.ListBean> list = new ArrayList<>();
    private FamilyMembersListAdapter adapter;
    /**
     * Fetched once in initDataObserver and reused by every create-family tap.
     */
    private GroupChatModel model;
    private FamilyListFragment familyListFragment;
    private FamilyZoneBean familyInfo;
    /**
     * Set by the constructor, then overwritten by each showEmpty call before initListView and
     * initAd read it.
     */
    private int mSource;
    private FragmentActivity mActivity;

    public FamilyHolder(int source) {
        mSource = source;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_family);

        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create_family:
                // This only sends the check; the observer from initDataObserver handles the
                // answer, opening CreateFamilyActivity on status 0 and otherwise showing the
                // response's toast text.
                model.isCreateFamily();
                UmsAgentApiManager.trackCreateFamilyClick();
                break;
            case R.id.view_click_family_home:
            case R.id.iv_arrow:
                // familyInfo stays null until setFamilyInfo gets a non-null bean, so taps before
                // that open nothing.
                if (mActivity != null && familyInfo != null) {
                    FamilyDetailsActivity.openActivity(mActivity, FamilyDetailsActivity.SOURCE_FAMILY_LIST, familyInfo.getChatRoomId());
                }
                break;
            case R.id.iv_search:
                FamilyListSearchActivity.openActivity(mActivity);
                break;
            case R.id.tv_every_all:
                // familyListFragment is set only by showEmpty, so without it the tap returns and
                // the highlight does not change.
                if (familyListFragment == null) return;
                // The codes are "0" for tvEveryAll, "2" for tvEveryDay, "1" for tvEveryWeek and
                // "3" for tvEveryHot, and initEvent uses the same mapping to restore the
                // highlight.
                familyListFragment.changeListType("0");
                // Clearing all four tabs first leaves exactly one selected tab and one visible
                // underline.
                reSetEveryState();
                mBinding.tvEveryAll.setSelected(true);
                mBinding.viewEveryAll.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_every_day:
                if (familyListFragment == null) return;
                familyListFragment.changeListType("2");
                reSetEveryState();
                mBinding.tvEveryDay.setSelected(true);
                mBinding.viewEveryDay.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_every_week:
                if (familyListFragment == null) return;
                familyListFragment.changeListType("1");
                reSetEveryState();
                mBinding.tvEveryWeek.setSelected(true);
                mBinding.viewEveryWeek.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_every_hot:
                if (familyListFragment == null) return;
                familyListFragment.changeListType("3");
                reSetEveryState();
                mBinding.tvEveryHot.setSelected(true);
                mBinding.viewEveryHot.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setFamilyInfo(FamilyZoneBean response) {
        // The bean is stored before the null check, so a null call also clears the target of the
        // home and arrow taps.
        this.familyInfo = response;
        if (response == null) return;
        ImageLoader.getInstance().loadDp(UIUtils.getContext(), response.getIcon(), mBinding.ivFamilyIcon, 12);
        ImageLoader.getInstance().loadFitted(UIUtils.getContext(), response.getLevelIcon(), mBinding.ivFamilyLevel);
        mBinding.tvFamilyName.setText(response.getName());
        mBinding.tvFounderName.setText(response.getFounderUser().getNickName());
        mBinding.tvPrestigeDay.setText(response.getPrestigeDay());
        mBinding.tvFamilyDesc.setText(response.getDesc());
        ToolsUtil.setGroupFrame(mBinding.layoutGroupFrame, response.getRankTotal(), response.getGroupFrameIcon());
    }

    /**
     * The adapter is built in initListView, so showEmpty must already have run; the old items are
     * dropped before the new ones are added.
     */
    public void setFamilyList(List<FamilyMemberListBean.ListBean> response) {
        this.list.clear();
        this.list.addAll(response);
        adapter.notifyDataSetChanged();
    }

    /**
     * A null fragment keeps the activity and fragment from an earlier call. For SOUCR_TAB_ME the
     * my-family block is shown and the empty block follows isFamilySquare; for any other source
     * the empty block is hidden.
     */
    public void showEmpty(final boolean isFamilySquare, FamilyListFragment familyListFragment, int source) {
        if (familyListFragment != null) {
            this.mActivity = familyListFragment.getActivity();
            this.familyListFragment = familyListFragment;
        }
        mSource = source;
        // initListView runs after mSource is updated, so its visibility rules and initAd's ad
        // choice use the new source.
        initListView();
        initDataObserver();
        initEvent();
        if (source == FamilyListFragment.SOUCR_TAB_ME) {
            mBinding.layoutMyFamily.setVisibility(View.VISIBLE);
            mBinding.layoutEmpty.setVisibility(isFamilySquare ? View.VISIBLE : View.GONE);
        } else {
            mBinding.layoutEmpty.setVisibility(View.GONE);
        }
    }


    private void initListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvMembers.setLayoutManager(linearLayoutManager);
        adapter = new FamilyMembersListAdapter(list, mActivity);
        mBinding.rvMembers.setAdapter(adapter);
        // For SOUCR_TAB_FAMILY both blocks are hidden here, and showEmpty's else branch hides the
        // empty block again.
        if (mSource == FamilyListFragment.SOUCR_TAB_FAMILY) {
            mBinding.layoutEmpty.setVisibility(View.GONE);
            mBinding.layoutMyFamily.setVisibility(View.GONE);
        }
        initAd();
    }

    private void initDataObserver() {
        // The null guard registers the observer only once, however many times showEmpty runs.
        if (model == null) {
            model = ViewModelFactory.get(mActivity, GroupChatModel.class);
            model.getIsCreateFamilyData().observe(mActivity, (BaseResponse response) -> {
                if (response.getStatus() == 0) {
                    CreateFamilyActivity.openActivity(mActivity);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            });
        }
    }

    private void initEvent() {
        mBinding.ivArrow.setOnClickListener(this);
        mBinding.viewClickFamilyHome.setOnClickListener(this);
        mBinding.btnCreateFamily.setOnClickListener(this);
        mBinding.tvEveryHot.setOnClickListener(this);
        mBinding.tvEveryDay.setOnClickListener(this);
        mBinding.tvEveryWeek.setOnClickListener(this);
        mBinding.tvEveryAll.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this);
        // The highlight is restored from the fragment's static listType; an unknown code leaves
        // every tab unselected.
        reSetEveryState();
        switch (FamilyListFragment.listType) {
            case "0":
                mBinding.tvEveryAll.setSelected(true);
                mBinding.viewEveryAll.setVisibility(View.VISIBLE);
                break;
            case "3":
                mBinding.tvEveryHot.setSelected(true);
                mBinding.viewEveryHot.setVisibility(View.VISIBLE);
                break;
            case "2":
                mBinding.tvEveryDay.setSelected(true);
                mBinding.viewEveryDay.setVisibility(View.VISIBLE);
                break;
            case "1":
                mBinding.tvEveryWeek.setSelected(true);
                mBinding.viewEveryWeek.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void reSetEveryState() {
        mBinding.tvEveryHot.setSelected(false);
        mBinding.tvEveryDay.setSelected(false);
        mBinding.tvEveryWeek.setSelected(false);
        mBinding.tvEveryAll.setSelected(false);
        mBinding.viewEveryHot.setVisibility(View.GONE);
        mBinding.viewEveryDay.setVisibility(View.GONE);
        mBinding.viewEveryWeek.setVisibility(View.GONE);
        mBinding.viewEveryAll.setVisibility(View.GONE);
    }

    private void initAd() {
        AdChatHolder adChatHolder = new AdChatHolder();
        // llAd is shown only when the ad holder calls show(), so the slot stays at its layout
        // default until an ad is ready.
        adChatHolder.setListener(new AdChatHolder.AdChatHolderListener() {
            @Override
            public void show() {
                mBinding.llAd.setVisibility(View.VISIBLE);
            }
        });
        List<String> ids = new ArrayList<>();
        // SOUCR_TAB_ME requests ad id "9", and any other source requests "15".
        ids.add(mSource == FamilyListFragment.SOUCR_TAB_ME ? "9" : "15");
        adChatHolder.setAd(mActivity, ids);
        if (mSource != FamilyListFragment.SOUCR_TAB_ME) {
            mBinding.viewAdTop.setVisibility(View.GONE);
            mBinding.viewAdBottom.setVisibility(View.GONE);
        }
        // Each call appends one more ad view to llAdContainer and keeps the views added earlier.
        mBinding.llAdContainer.addView(adChatHolder.getRootView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

}
