/*
 * Searches the join applications passed in the intent by nickname or user ID and lets the user
 * agree to or ignore each match. Matches are collected into mResultList, which the adapter shares
 * by reference, so the list is filled in place and followed by notifyDataSetChanged. A button tap
 * records the applicant in mCurrentOperateAudit and calls the model. One of two LiveData observers
 * then sets that applicant's status (1 for agreed, 2 for ignored, 3 for failure), posts a
 * FamilyAuditStatusChangeEvent on EventBus and refreshes the list.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.response.FamilyAudit;
import com.yy.leopard.business.space.adapter.FamilyAuditAdapter;
import com.yy.leopard.business.space.event.FamilyAuditStatusChangeEvent;
import com.yy.leopard.business.space.model.FamilyAuditModel;
import com.yy.leopard.databinding.ActivityFamilyAuditSearchBinding;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.yy.util.util.CollectionUtils;

/**
 * 搜索未审核的
 */
public class FamilyAuditSearchActivity extends BaseActivity<ActivityFamilyAuditSearchBinding> {
    /**
     * The full list from the intent, which search always runs against. It may be null if the extra
     * is missing.
     */
    private List<FamilyAudit> mJoinFamilyList;
    private List<FamilyAudit> mResultList;
    private FamilyAuditAdapter adapter;
    private FamilyAuditModel model;
    private FamilyAudit mCurrentOperateAudit;
    /**
     * True while an agree or ignore request is waiting for its response. Until then only the same
     * applicant can be tapped again (a retry after a failed request, which posts no response), so
     * the response always belongs to mCurrentOperateAudit.
     */
    private boolean mOperating;
    //房间号
    private String chatRoomId;

    public static void openActivity(Context context, String chatRoomId, String level, ArrayList<FamilyAudit> processedList) {
        Intent intent = new Intent(context, FamilyAuditSearchActivity.class);
        intent.putExtra("list", processedList);
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_family_audit_search;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, FamilyAuditModel.class);
        //同意
        model.getJoinFamilyAgreeData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                mOperating = false;
                if (baseResponse.getStatus() == 0) {
                    mCurrentOperateAudit.setStatus(1);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                    mCurrentOperateAudit.setStatus(3);
                }
                // The event carries the user ID and new status so that EventBus subscribers
                // elsewhere can update their own copies.
                EventBus.getDefault().post(new FamilyAuditStatusChangeEvent(mCurrentOperateAudit.getUserId(), mCurrentOperateAudit.getStatus()));
                // The result items are the same objects as those in mJoinFamilyList, so setting
                // the status here is enough for the refreshed row to show it.
                adapter.notifyDataSetChanged();
            }
        });
        //忽略
        model.getJoinFamilyIgnoreData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                mOperating = false;
                if (baseResponse.getStatus() == 0) {
                    mCurrentOperateAudit.setStatus(2);
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                    mCurrentOperateAudit.setStatus(3);
                }
                EventBus.getDefault().post(new FamilyAuditStatusChangeEvent(mCurrentOperateAudit.getUserId(), mCurrentOperateAudit.getStatus()));
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initViews() {
        mJoinFamilyList = getIntent().getParcelableArrayListExtra("list");
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        String level = getIntent().getStringExtra("level");
        mResultList = new ArrayList<>();
        // The adapter holds mResultList itself, so later clear and add calls change what it
        // displays.
        adapter = new FamilyAuditAdapter(mResultList, chatRoomId, level, 1);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputString = mBinding.etSearch.getText().toString();
                // Empty input or an empty source list does nothing, and the previous results stay
                // on screen.
                if (!TextUtils.isEmpty(inputString) && !CollectionUtils.isEmpty(mJoinFamilyList)) {
                    mResultList.clear();
                    for (FamilyAudit item : mJoinFamilyList) {
                        // Matching is a case-sensitive substring test. For example, input "12"
                        // matches user ID 51234 or any nickname containing "12".
                        if (item.getNickname().contains(inputString) || String.valueOf(item.getUserId()).contains(inputString)) {
                            mResultList.add(item);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The list has already been cleared, so a search with no matches shows an
                    // empty list along with the toast.
                    if (CollectionUtils.isEmpty(mResultList)) {
                        ToolsUtil.showToast("未搜索到相关申请");
                    }
                }
            }
        });
        adapter.setClickListener(new FamilyAuditAdapter.ClickListener() {
            @Override
            public void setConfirmOnClick(int position, boolean isAgree) {
                // While a request is pending, taps on any other applicant are dropped silently.
                if (mOperating && mResultList.get(position) != mCurrentOperateAudit) {
                    return;
                }
                // The target is set before the request, so the observers know which applicant the
                // response belongs to.
                mCurrentOperateAudit = mResultList.get(position);
                mOperating = true;
                if (isAgree) {
                    //点击同意的按钮,进行处理
                    model.joinFamilyAgree(chatRoomId, String.valueOf(mCurrentOperateAudit.getUserId()));
                } else {
                    //点击忽略的按钮
                    model.joinFamilyIgnore(chatRoomId, String.valueOf(mCurrentOperateAudit.getUserId()));
                }
            }
        });
    }
}
