/*
 * Shows one tab of invitees. newInstance stores the tab type in the arguments, and initViews reads
 * it back and builds the adapter over the fragment's users list. initEvents wires the per-row and
 * the all-at-once remind buttons. initDataObserver loads the tab from /grow/inviteeList and
 * refills the list in place. The ids already reminded are handed to the adapter through
 * setTipsList, both from the server's answer and when the user reminds everyone.
 */
package com.yy.leopard.business.usergrow.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.usergrow.adapter.InvitedListAdapter;
import com.yy.leopard.business.usergrow.bean.InvitedUser;
import com.yy.leopard.business.usergrow.response.InviteeListResponse;
import com.yy.leopard.databinding.FragmentInviteeBreBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One tab of the team screen. Type 0 lists invitees who have not finished joining; each can be
 * reminded once, or all at once. Type 1 lists those who joined.
 */
public class InviteeBreFragment extends BaseFragment<FragmentInviteeBreBinding> {
    private static final String KEY_TYPE = "KEY_TYPE";

    private int type;
    /**
     * Final and filled in place: it is cleared and re-added on each load, and every change is
     * followed by notifyDataSetChanged.
     */
    private final List<InvitedUser> users = new ArrayList<>();
    private InvitedListAdapter adapter;

    public static InviteeBreFragment newInstance(int type) {
        InviteeBreFragment fragment = new InviteeBreFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_invitee_bre;
    }

    @Override
    public void initViews() {
        // Missing arguments fall back to type 0, the tab that has the remind-all button.
        type = getArguments() == null ? 0 : getArguments().getInt(KEY_TYPE);
        adapter = new InvitedListAdapter(users);
        adapter.setInviteeType(type);
        mBinding.rvBreInvitee.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvBreInvitee.setAdapter(adapter);
        // Only type 0 can remind, so the remind-all text is hidden entirely on the joined tab.
        mBinding.tvInviteeBreRemind.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvents() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Drops a click whose position is outside the current list, for example one
                // delivered after a refresh shrank it.
                if (position >= 0 && position < users.size()) {
                    // The invitee's id is sent as its decimal string.
                    remind(String.valueOf(users.get(position).getUserId()));
                }
            }
        });
        mBinding.tvInviteeBreRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker "tips_all" goes to the server as the user id, and the adapter's tips
                // list is replaced with it at once, without waiting for the answer.
                remind("tips_all");
                List<String> all = new ArrayList<>();
                all.add("tips_all");
                adapter.setTipsList(all);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initDataObserver() {
        HashMap<String, Object> params = new HashMap<>();
        // The same type that picked the tab selects which invitees the server returns.
        params.put("type", type);
        HttpApiManger.getInstance().request("/grow/inviteeList", params, new GeneralRequestCallBack<InviteeListResponse>() {
            @Override
            public void onSuccess(InviteeListResponse response) {
                // A null answer, a non-zero status, or a null mBinding leaves the list and texts
                // as they were.
                if (response == null || response.getStatus() != 0 || mBinding == null) {
                    return;
                }
                users.clear();
                // getUserList returns an empty list instead of null, so a missing list empties the
                // tab.
                users.addAll(response.getUserList());
                adapter.setTipsList(response.getTipsList());
                adapter.notifyDataSetChanged();
                // For example, three invitees show "共3人".
                mBinding.tvInviteeBreCount.setText("共" + users.size() + "人");
                mBinding.tvInviteeBreTips.setText(response.getTips());
                // getTips turns null into "", so a missing tip hides the whole tip layout.
                mBinding.layoutInviteeBreTips.setVisibility(TextUtils.isEmpty(response.getTips()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /** Reminds one invitee, or all when the id is "tips_all". */
    private void remind(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        HttpApiManger.getInstance().request("/grow/remindInvitee", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Only status 0 shows the toast; every other outcome stays silent.
                if (response != null && response.getStatus() == 0) {
                    ToolsUtil.showToast("已提醒");
                }
            }
        });
    }
}
