/*
 * Shows a family's pending join applications for one chat room in a two-page ViewPager, with left
 * and right tabs that switch pages by hand. The search entry copies the first page's applications
 * into FamilyAuditSearchActivity. Code outside this file sets the title count through
 * setAuditCount. The activity records the server time when it is destroyed.
 */
package com.yy.leopard.business.space.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.friends.FamilyAuditFragment;
import com.yy.leopard.business.friends.adapter.FamilyAuditFragmentAdapter;
import com.yy.leopard.business.friends.response.FamilyAudit;
import com.yy.leopard.comutils.TimeSyncUtil;
import com.yy.leopard.databinding.ActivityFamilyAuditBinding;

import java.util.ArrayList;

/**
 * 家族申请
 */
public class FamilyAuditActivity extends BaseActivity<ActivityFamilyAuditBinding> {

    //房间号
    private String chatRoomId;
    //等级
    private String level;

    private FamilyAuditFragmentAdapter adapter;

    /**
     * The chat room and level travel as string extras and are read back in initViews under the
     * same keys.
     */
    public static void openActivity(Context context, String chatRoomId, String level) {
        Intent intent = new Intent(context, FamilyAuditActivity.class);
        intent.putExtra("chatRoomId", chatRoomId);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_family_audit;
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public void initViews() {
        chatRoomId = getIntent().getStringExtra("chatRoomId");
        level = getIntent().getStringExtra("level");
        adapter = new FamilyAuditFragmentAdapter(getSupportFragmentManager(), chatRoomId, level);
        mBinding.viewPager.setAdapter(adapter);
        // Clears both tabs and then selects the left one to match page 0, the pager's initial
        // page.
        reSetTabState();
        mBinding.tabLeft.setSelected(true);
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both tabs before selecting one keeps exactly one tab highlighted.
                reSetTabState();
                mBinding.tabLeft.setSelected(true);
                mBinding.viewPager.setCurrentItem(0);
            }
        });
        mBinding.tabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reSetTabState();
                mBinding.tabRight.setSelected(true);
                mBinding.viewPager.setCurrentItem(1);
            }
        });
        mBinding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyAuditSearchActivity.openActivity(FamilyAuditActivity.this, chatRoomId, level, createList());
            }
        });
    }

    private void reSetTabState() {
        mBinding.tabLeft.setSelected(false);
        mBinding.tabRight.setSelected(false);
    }

    private ArrayList<FamilyAudit> createList() {
        ArrayList<FamilyAudit> list = new ArrayList<>();
        // Assumes the adapter returns a FamilyAuditFragment at position 0. Only that page's
        // applications become searchable.
        FamilyAuditFragment fragmentPre = (FamilyAuditFragment) adapter.getItem(0);
        // Copies the references into a new ArrayList, so the search screen gets its own list
        // rather than the fragment's.
        list.addAll(fragmentPre.getList());
        return list;
    }

    @Override
    public void onDestroy() {
        // Stores the exit time under this key before the base class tears down.
        ShareUtil.put("LAST_EXIT_FAMILY_APPLY_PAGE", TimeSyncUtil.getServerTime());
        super.onDestroy();
    }

    /**
     * For example, a count of 3 shows the title "申请审核(3)".
     */
    public void setAuditCount(int count) {
        mBinding.titleBar.setmCenterTitleText("申请审核(" + count + ")");
    }
}
