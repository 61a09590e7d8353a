/*
 * Lists the messages in one group that mention the current user, read from the local message
 * database. The group id and a last-read time arrive as intent extras set by openActivity, and
 * EaseImMessageDaoUtils returns the matching messages through a callback. Before they are shown,
 * each message is flagged to display its time when its formatted time differs from the message
 * before it.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.baselib.systembar.StatusBarUtil;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.adapter.AitmeAdapter;
import com.yy.leopard.databinding.ActivityAitMeBinding;
import com.yy.leopard.easeim.db.entities.EaseImMessage;
import com.yy.leopard.easeim.db.utils.EaseImMessageDaoUtils;

import java.util.ArrayList;
import java.util.List;

public class AitMeActivity extends BaseActivity<ActivityAitMeBinding> implements View.OnClickListener{
    private AitmeAdapter mAdapter;
    /**
     * 消息列表
     */
    private List<EaseImMessage> messageList = new ArrayList<>();

    private void initTitleMargin() {
        /**
         * 调整title 的布局
         */
        ViewGroup.MarginLayoutParams mTitleRLParams = (ViewGroup.MarginLayoutParams) mBinding.titleBar.getLayoutParams();
        // Adds the status bar height to the title margin because setTranslucentStatus lets content
        // draw under the status bar.
        mTitleRLParams.topMargin += UIUtils.getStatusBarHeight();
        mBinding.titleBar.setLayoutParams(mTitleRLParams);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ait_me;
    }

    @Override
    public void initViews() {

        StatusBarUtil.setTranslucentStatus(this, false);
        initTitleMargin();


        mBinding.titleBar.setmCenterTitleText("@我的消息");

        String hxGroupId = getIntent().getStringExtra("hxGroupId");
        // A missing extra defaults to 0, and that value is passed to the query unchanged.
        long lastReadTime = getIntent().getLongExtra("lastReadTime",0l);

        mAdapter = new AitmeAdapter(this);
        mAdapter.setData(messageList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        // The adapter is attached before the query, so the callback only has to add rows and
        // notify.
        EaseImMessageDaoUtils.getAllAitMeMsg(hxGroupId, lastReadTime, new ResultCallBack<List<EaseImMessage>>() {
            @Override
            public void result(List<EaseImMessage> easeImMessageList) {

                //根据时间给出标识
                EaseImMessage lastEaseImMessage = null;
                int length = easeImMessageList.size();
                for (int i = 0; i < length; i++) {
                    EaseImMessage easeImMessage = easeImMessageList.get(i);
                    // The first message always shows its time. A later one shows it only when its
                    // formatted time string differs from the previous one; for example, strings
                    // "10:01", "10:01", "10:02" flag the first and third. Unflagged messages keep
                    // whatever show-time value they already had.
                    if (i == 0) {
                        easeImMessage.setShowMsgTime(1);
                    } else {
                        if (!easeImMessage.getMsgTimeFormatString().equals(lastEaseImMessage.getMsgTimeFormatString())) {
                            easeImMessage.setShowMsgTime(1);
                        }

                    }
                    lastEaseImMessage = easeImMessage;
                }

                // Rows are appended to the list, not replacing it.
                messageList.addAll(easeImMessageList);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initEvents() {
        // The left title button is routed to onClick, which finishes the screen.
        addClick(this, R.id.navi_left_btn);
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
    }

    /**
     * Started without a result; initViews reads both extras.
     */
    public static void openActivity( Activity context, String hxGroupId, long lastReadTime) {
        Intent intent = new Intent(context, AitMeActivity.class);
        intent.putExtra("hxGroupId",hxGroupId);
        intent.putExtra("lastReadTime",lastReadTime);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.navi_left_btn) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
