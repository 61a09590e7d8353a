/*
 * Lists the user's certification items from CertificationModel and opens the matching
 * certification flow when an unfinished item is tapped. Each resume shows a progress dialog and
 * requests the list. The list observer refills mData in place, updates the prompt text and clears
 * both the dialog and the refresh spinner, while the error observer only redraws and closes the
 * dialog. On destroy it posts MyCertificationStateEvent(1).
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.adapter.MyCertificationAdapter;
import com.yy.leopard.business.space.bean.MyCertificationListBean;
import com.yy.leopard.business.space.model.CertificationModel;
import com.yy.leopard.business.user.activity.InputPhoneActivity;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityMyCertificationBinding;
import com.yy.leopard.event.MyCertificationStateEvent;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认证
 */
public class MyCertificationActivity extends BaseActivity<ActivityMyCertificationBinding> {
    private CertificationModel model;
    /**
     * Shared with MyCertificationAdapter; cleared and refilled in place so the adapter keeps the
     * same list.
     */
    private List<MyCertificationListBean.AuthDetailViewListBean> mData;
    private MyCertificationAdapter adapter;
    /**
     * 手机号码认证类型
     */
    private static final int PHONE = 1;

    /**
     * 身份证认证类型
     */
    private static final int IDENTITY = 2;
    /**
     * 真人认证类型
     */
    private static final int REALITY = 3;
    /**
     * 认证状态，0未认证过
     */
    private static final String UNAUTHORIZED = "0";

    /**
     * 跳转入口--来源我
     */
    public static final int SOURCE_MYTAB = 1;
    /**
     * 跳转入口--来源管理员私聊返回
     */
    public static final int SOURCE_ADMINCHAT = 2;
    /**
     * 跳转入口--来源系统提示
     */
    public static final int SOURCE_SYSTEM_TIPS = 3;

    /**
     * 跳转入口--来源任务中心
     */
    public static final int SOURCE_TASK = 4;
    /**
     * 跳转入口--来源来自管理通知
     */
    public static final int ADMIN_LETTER = 5;

    /**
     * 来源
     */
    public static final String SOURCE = "SOURCE";

    /**
     * Opens without a SOURCE extra, so initViews reads 0, a value none of the SOURCE_* constants
     * uses.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MyCertificationActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_certification;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, CertificationModel.class);
        model.getCertificationListData().observe(this, new Observer<MyCertificationListBean>() {
            @Override
            public void onChanged(@Nullable MyCertificationListBean bean) {
                // A new response replaces every row: mData is cleared and refilled from
                // getAuthDetailViewList.
                mBinding.tvPrompt.setText(bean.getPromptTxt());
                mData.clear();
                mData.addAll(bean.getAuthDetailViewList());
                adapter.notifyDataSetChanged();
                LoadingDialogUitl.closeProgressFragment();
                if (mBinding.swipeRefreshLayout.isRefreshing()) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // Error path only redraws the current rows and closes the progress dialog; the status
        // value is not read.
        model.getErrorStatData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                adapter.notifyDataSetChanged();
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets the spinner explicitly; the list observer turns it off when data arrives.
                mBinding.swipeRefreshLayout.setRefreshing(true);
                requestTaskList();
            }
        });

        mBinding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the certification rules page in CommonWebViewActivity with a null second
                // argument, then logs the view.
                CommonWebViewActivity.openActivity(MyCertificationActivity.this, null, "http://help.example/h5/static/recognizingRules.html");
                UmsAgentApiManager.trackXqAuthQAShow();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap goes on only when UIUtils.isFastClick() returns true.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                // Only items whose status string equals UNAUTHORIZED ("0") respond; the type then
                // picks the flow: PHONE opens phone input, IDENTITY opens ID-number entry, REALITY
                // opens real-person certification, and any other type does nothing.
                if (mData.get(position).getStatus().equals(UNAUTHORIZED)) {//0未认证过
                    switch (mData.get(position).getType()) {
                        case PHONE://手机号码
                            // InputPhoneActivity and IDNumberMarkActivity read the entry codes passed here.
                            InputPhoneActivity.openActivity(MyCertificationActivity.this, InputPhoneActivity.TYPE_CERTIFICATE);
                            UmsAgentApiManager.trackXqClickGoMoblieAuthenication();
                            break;
                        case IDENTITY://身份证
                            IDNumberMarkActivity.openActivity(MyCertificationActivity.this, IDNumberMarkActivity.MY_CERTIFICATION);
                            UmsAgentApiManager.trackXqClickGoIdentityAuthenication();
                            break;
                        case REALITY://真人认证
                            RealCertificationActivity.openActivity(MyCertificationActivity.this);
                            UmsAgentApiManager.trackXqRealAuthPublicEntrance();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Defaults to 0 when no SOURCE extra is set, as with openActivity(Context); the value only
        // feeds analytics.
        int source = getIntent().getIntExtra(SOURCE, 0);
        UmsAgentApiManager.trackXqClickMyAuthenication(source);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mData = new ArrayList<>();
        adapter = new MyCertificationAdapter(R.layout.item_certification, mData);
        mBinding.recyclerView.setAdapter(adapter);
        // Only the second span is colored and underlined, but the click listener in initEvents
        // covers the whole TextView.
        mBinding.tvRule.setText(new SpanUtils()
                .append("如有疑问可查看")
                .append("认证问题")
                .setForegroundColor(Color.parseColor("#1DB8F1"))
                .setUnderline()
                .create());
        // Men do not see the rules line at all.
        if (UserUtil.isMan()) {
            mBinding.tvRule.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Posted before super.onDestroy on every destroy, whatever happened on the page.
        EventBus.getDefault().post(new MyCertificationStateEvent(1));
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the progress dialog; both observers in initDataObserver close it.
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
        requestTaskList();
    }

    /**
     * Passes type under SOURCE; initViews logs it as the entry source.
     */
    public static void openActivity(Context context, int type) {
        Intent intent = new Intent(context, MyCertificationActivity.class);
        intent.putExtra(SOURCE, type);
        context.startActivity(intent);
    }

    private void requestTaskList() {
        model.requestCertificationListData();
    }
}
