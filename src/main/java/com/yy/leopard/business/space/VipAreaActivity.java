/*
 * Shows a scrolling list of VIP activity entries fetched from the server. initViews creates the
 * backing list and its adapter. initDataObserver requests /memberBelong/vipOwner; when the
 * response holds a non-empty list, it replaces the backing list's contents and refreshes the
 * adapter. Tapping an entry logs the tapped position, then opens the entry's jump address in
 * CommonWebViewActivity with a VipActivityJS bridge. If the address is empty, a toast is shown
 * instead.
 */
package com.yy.leopard.business.space;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.menvalue.VipActivityJS;
import com.yy.leopard.business.menvalue.adapter.VipActivityAdapter;
import com.yy.leopard.business.menvalue.bean.VipActivityBean;
import com.yy.leopard.business.menvalue.bean.VipActivityResponse;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.ActivityVipAreaBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class VipAreaActivity extends BaseActivity<ActivityVipAreaBinding> implements View.OnClickListener {

    private VipActivityAdapter vipListAdapter;
    /**
     * Same list instance that is handed to the adapter in initViews; the request callback and the
     * click handler both read or change it.
     */
    private ArrayList<VipActivityBean> vipActivityBeans;

    public static void openActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, VipAreaActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initDataObserver() {

        HttpApiManger.getInstance().requestWithoutParams("/memberBelong/vipOwner", new GeneralRequestCallBack<VipActivityResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(VipActivityResponse response) {

                // An empty or missing list leaves whatever entries are already shown. The callback
                // uses vipActivityBeans and vipListAdapter, so both must have been created in
                // initViews before a response arrives.
                List<VipActivityBean> imageManageEntityList = response.getImageManageEntityList();
                if (!CollectionUtils.isEmpty(imageManageEntityList)) {
                    // Changed in place rather than reassigned, so the list object given to the
                    // adapter is the one that gets updated.
                    vipActivityBeans.clear();
                    vipActivityBeans.addAll(imageManageEntityList);
                    vipListAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @Override
    public void initEvents() {
        //单击事件
        addClick(this, R.id.navi_left_btn);

    }

    @Override
    public void initViews() {
        vipActivityBeans = new ArrayList<>();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vipListAdapter = new VipActivityAdapter(vipActivityBeans);
        vipListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Logged on every tap, before checking whether the entry has an address.
            UmsAgentApiManager.trackXqWelfareValueClick(position);
            if (vipActivityBeans != null && vipActivityBeans.size() > 0) {
                // The adapter was built over this same list, so the tapped position indexes the
                // matching entry.
                String jumpAdress = vipActivityBeans.get(position).getJumpAdress();
                if (TextUtils.isEmpty(jumpAdress)) {
                    ToolsUtil.showToast("暂未开放,敬请期待");
                } else {
                    CommonWebViewActivity.openActivity(VipAreaActivity.this, "", jumpAdress, new VipActivityJS());
                }
            }
        });
        mBinding.recyclerView.setAdapter(vipListAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_vip_area;
    }

    @Override
    public void onClick(View view) {
        // Only the left navigation button is registered in initEvents, so it is the only id
        // handled here.
        if (view.getId() == R.id.navi_left_btn) {
            finish();
        }
    }
}
