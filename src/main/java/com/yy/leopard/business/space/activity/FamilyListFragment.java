/*
 * Shows a paged list of families under a header that shows the user's own family and its members,
 * plus a button whose label and action depend on whether the user has a family. All server data
 * arrives through GroupChatModel LiveData observers: list replies replace or extend `data`, zone
 * replies drive the header and button, and a zone reply with a family chains a members request
 * whose reply fills the header. The static listType chooses between the hot list and a
 * cursor-paged list, and refresh and changeListType reset that cursor. initEvents dereferences
 * adapter and onResume dereferences model, so initViews and initDataObserver must have run before
 * them.
 */
package com.yy.leopard.business.space.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.adapter.FamilyListAdapter;
import com.yy.leopard.business.space.bean.FamilyInfoBean;
import com.yy.leopard.business.space.bean.FamilyListBean;
import com.yy.leopard.business.space.bean.FamilyMemberListBean;
import com.yy.leopard.business.space.bean.FamilyZoneBean;
import com.yy.leopard.business.space.holder.FamilyHolder;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.FragmentFamilyListBinding;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class FamilyListFragment extends BaseFragment<FragmentFamilyListBinding> {
    /**
     * Static, so every instance shares it: a change made through changeListType in one instance is
     * seen by any other until onDestroy puts it back to "3".
     */
    public static String listType = "3";//家族列表类型
    public static final int SOUCR_TAB_ME = 1;
    public static final int SOUCR_TAB_FAMILY = 2;


    private GroupChatModel model;
    private List<FamilyInfoBean> data = new ArrayList<>();
    /**
     * Paging cursor sent with familyList; an empty lastFlag also marks that the next reply
     * replaces the list instead of appending.
     */
    private String lastFlag = "";
    private String lastTime = "";
    private FamilyListAdapter adapter;
    /**
     * Overwritten from the "source" argument in initViews; 1 is only the value before that.
     */
    private int mSource = 1;//来源，见SOUCR_TAB_ME、SOUCR_TAB_FAMILY
    private FamilyHolder holder;

    /**
     * Only on the family tab: the title bar is made taller by the status bar height and padded by
     * the same amount, so its content sits below the status bar instead of under it.
     */
    private void initTitleMargin() {
        if (mSource != SOUCR_TAB_FAMILY) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.titleBar.getLayoutParams();
        params.height = UIUtils.getDimensionPixelSize(R.dimen.navigation_height) + UIUtils.getStatusBarHeight();
        mBinding.titleBar.setLayoutParams(params);
        mBinding.titleBar.setPadding(0, UIUtils.getStatusBarHeight(), 0, 0);
    }

    public static FamilyListFragment newInstance(int source) {
        FamilyListFragment fragment = new FamilyListFragment();
        Bundle args = new Bundle();
        args.putInt("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_family_list;
    }

    /**
     * hotFamilyList takes no cursor, so for "3" lastFlag and lastTime are not sent.
     */
    private void requestData() {
        if (listType.equals("3")) {
            model.hotFamilyList();//热门家族列表
        } else {
            model.familyList(lastFlag, lastTime, listType);
        }
    }


    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, GroupChatModel.class);
        // Each list reply stops the refresh spinner and re-arms load-more before the data is
        // merged.
        model.getFamilyListData().observe(this, (FamilyListBean bean) -> {
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.setRefreshing(false);
            }
            adapter.setEnableLoadMore(true);
            adapter.loadMoreComplete();
            // Example: refresh sets lastFlag to "", so a reply of 10 items replaces the list; if
            // hasNext is "1", its lastFlag is stored and the next load-more reply is appended. The
            // cursor is stored for hot-list replies too, so after one with hasNext "1" the next
            // hot reply also appends.
            if (lastFlag.equals("")) {//第一次打开，刷新用
                data.clear();
                data.addAll(bean.getList());
            } else {
                data.addAll(bean.getList());
            }
            adapter.setSuperAdmin(bean.getSuperAdmin() == 1);
            adapter.notifyDataSetChanged();
            // hasNext is compared as the string "1"; any other value ends load-more, and the
            // cursor only advances when the page had items.
            if (bean.getHasNext().equals("1")) {
                if (!CollectionUtils.isEmpty(bean.getList())) {
                    lastFlag = bean.getLastFlag();
                    lastTime = bean.getLastTime();
                }
            } else {
                adapter.loadMoreEnd();
            }
        });
        // With a family, the header gets the zone info and a member request is chained on its chat
        // room id; the member observer below then fills the header list. Without one, the header
        // shows its empty state and the button turns into a create button.
        model.getFamilyZoneData().observe(this, (FamilyZoneBean familyZoneBean) -> {
            if (familyZoneBean.getStatus() == 0) {
                //有家族//请求家族成员
                holder.showEmpty(false, this, mSource);
                holder.setFamilyInfo(familyZoneBean);
                model.familyMember(familyZoneBean.getChatRoomId());
                mBinding.myFamilyButton.setText("我的家族");
                mBinding.myFamilyButton.setBackground(null);
                mBinding.myFamilyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBinding.myFamilyButton.setTextColor(getResources().getColor(R.color.color_262B3D));
            } else {
                holder.showEmpty(true, this, mSource);
                mBinding.myFamilyButton.setText("创建家族");
                mBinding.myFamilyButton.setBackgroundResource(R.drawable.selector_all_btn_28dp);
                mBinding.myFamilyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                mBinding.myFamilyButton.setTextColor(Color.WHITE);
            }
        });
        model.getFamilyMemberData().observe(this, (FamilyMemberListBean familyMemberListBean) -> {
            holder.setFamilyList(familyMemberListBean.getList());
        });


        // Observed with the activity as lifecycle owner, not the fragment; status 0 means creation
        // is allowed, otherwise the server's toast text is shown.
        model.getIsCreateFamilyData().observe(mActivity, (BaseResponse baseResponse) -> {
            if (baseResponse.getStatus() == 0) {
                CreateFamilyActivity.openActivity(mActivity);
            } else {
                ToolsUtil.showToast(baseResponse.getToastMsg());
            }
        });
        // First list request, sent once all observers are attached.
        requestData();
    }

    @Override
    public void initEvents() {
        // Casts the host to FamilyListActivity, so this fragment's back arrow only works inside
        // that activity.
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FamilyListActivity) (getActivity())).finish();
            }
        });
        //我的家族
        mBinding.myFamilyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the last family zone value, which is null until familyZone has answered
                // once, so a tap before that is ignored.
                FamilyZoneBean zoneBean = model.getFamilyZoneData().getValue();
                if (zoneBean == null) {
                    return;
                }
                if (zoneBean.getStatus() == 0)//有家族
                {
                    // Reply to isCreateFamily is handled by the observer in initDataObserver,
                    // which opens the create screen or shows a toast.
                    FamilyDetailsActivity.openActivity(mActivity, FamilyDetailsActivity.SOURCE_FAMILY_LIST, zoneBean.getChatRoomId());
                } else {
                    model.isCreateFamily();//检测是否禁止创建//创建家族
                }
            }
        });


        //家族排行榜
        mBinding.rankButton.setOnClickListener(v -> {
            CommonWebViewActivity.openActivity(getActivity(), "", H5PageUrlUtils.getH5Url("/h5/release/#/family/familyStarRank"));
        });

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.refreshLayout.setRefreshing(true);
                // Clearing the cursor makes the next list reply replace the current items.
                lastFlag = "";
                lastTime = "";
                requestData();
            }
        });

        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the current cursor, so the reply is appended unless a refresh reset it
                // meanwhile.
                requestData();
            }
        }, mBinding.recyclerView);
    }

    @Override
    public void initViews() {
        // Requires arguments set by newInstance; the source then hides the back arrow and shows
        // the rank and my-family buttons only on the family tab.
        mSource = getArguments().getInt("source");
        mBinding.titleBar.setmLeftImageVisiable(mSource != SOUCR_TAB_FAMILY);
        mBinding.rankButton.setVisibility(mSource == SOUCR_TAB_FAMILY ? View.VISIBLE : View.GONE);
        mBinding.myFamilyButton.setVisibility(mSource != SOUCR_TAB_FAMILY ? View.GONE : View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        adapter = new FamilyListAdapter(data, getActivity());
        // The header holder is added as the adapter's header, so it scrolls with the list above
        // the family rows.
        holder = new FamilyHolder(mSource);
        holder.getRootView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(holder.getRootView());
        adapter.setmLoadMoreEndHeight(140);
        adapter.setLoadMoreEndText("没有更多啦~~");
        mBinding.recyclerView.setAdapter(adapter);

        initTitleMargin();
    }

    @Override
    public void onDestroy() {
        // Resets the shared static so a later instance starts on the hot list.
        listType = "3";//回到热门
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The zone is re-fetched on every resume so header and button reflect a family joined or
        // created on another screen.
        model.familyZone("");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // model is null until initDataObserver has run, and this can be called earlier, so the
        // request is skipped then.
        if (isVisibleToUser && model != null) {
            model.familyZone("");
        }
    }

    /**
     * Adds this fragment into the container id and commits without a back stack entry.
     */
    public void show(int id, FragmentManager fragmentManager) {
        FragmentTransaction trasaction = fragmentManager.beginTransaction();
        trasaction.add(id, this);
        trasaction.commit();
    }


    /**
     * Sets the shared static type, clears the cursor so the reply replaces the list, and requests
     * at once.
     */
    public void changeListType(String listType) {
        FamilyListFragment.listType = listType;
        lastFlag = "";
        lastTime = "";
        requestData();
    }
}
