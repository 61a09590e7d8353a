/*
 * Shows a bottom sheet with two tabs of room users, built from a RoomUserListResponse passed in
 * the fragment arguments. The first tab (currentSex 0) shows getRoomUserMaleTags and the second
 * (1) shows getRoomUserFemaleTags. Both tabs share the single roomUserList: the adapter displays
 * it and tab taps clear and refill it. showHolder keeps the empty-state view in step with that
 * list, and a row tap hands the tapped entry of the current tab to the listener.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.leopard.business.holder.BaseHolder;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogLiveOnlineBinding;
import com.yy.qxqlive.multiproduct.live.adapter.OnlineUserAdapter;
import com.yy.qxqlive.multiproduct.live.holder.NoApplyHolder;
import com.yy.qxqlive.multiproduct.live.response.RoomUserListResponse;

import java.util.ArrayList;

import com.yy.leopard.bizutils.UIUtils;

public class OnlineDialog extends BaseDialog<DialogLiveOnlineBinding> implements View.OnClickListener {

    /**
     * 0 selects the first tab and 1 the second. It starts at 0 to match the first-tab data loaded
     * in initViews, so tapping that tab first does nothing.
     */
    private int currentSex = 0;
    private RoomUserListResponse roomUser;
    private OnlineUserAdapter adapter;
    /**
     * Shared backing list: setSelected clears and refills it, the adapter shows it, and the item
     * click reads from it by position.
     */
    private ArrayList<RoomUserListResponse.RoomUserTagsBean> roomUserList = new ArrayList<>();
    private OnClickItemListener mListener;

    public static OnlineDialog getInstance(RoomUserListResponse roomUser) {
        OnlineDialog fragment = new OnlineDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("roomUser", roomUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_live_online;
    }

    @Override
    public void initViews() {
        BaseHolder<Integer> holder = new NoApplyHolder();
        holder.setData(7);

        // A missing argument falls back to a new RoomUserListResponse, so roomUser is never null
        // afterwards.
        if (getArguments().getParcelable("roomUser") == null) {
            roomUser = new RoomUserListResponse();
        } else {
            roomUser = getArguments().getParcelable("roomUser");
        }

        roomUserList.addAll(roomUser.getRoomUserMaleTags());

        // The empty-state view is always added here; showHolder alone decides whether it is
        // visible.
        mBinding.flHolder.addView(holder.getRootView(), new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mBinding.rvOnline.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OnlineUserAdapter(roomUserList);
        mBinding.rvOnline.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    // The position indexes roomUserList, so it maps to the entry of whichever tab
                    // is currently showing.
                    mListener.onClick(roomUserList.get(position));
                }
            }
        });
        showHolder();
    }

    @Override
    public void initEvents() {
        mBinding.tvManList.setOnClickListener(this);
        mBinding.tvWomanList.setOnClickListener(this);
    }

    private void setSelected(int type) {
        // Re-selecting the active tab returns early, so the tab is neither reloaded nor restyled.
        if (currentSex == type) {
            return;
        }

        roomUserList.clear();
        currentSex = type;

        // The active tab label gets size 15 and #0C1424, and the other gets 13 and #969BAA. For
        // example, setSelected(1) enlarges tvWomanList and loads getRoomUserFemaleTags.
        if (type == 0) {
            mBinding.tvManList.setTextSize(15);
            mBinding.tvManList.setTextColor(Color.parseColor("#0C1424"));

            mBinding.tvWomanList.setTextSize(13);
            mBinding.tvWomanList.setTextColor(Color.parseColor("#969BAA"));
            roomUserList.addAll(roomUser.getRoomUserMaleTags());

        } else {
            mBinding.tvWomanList.setTextSize(15);
            mBinding.tvWomanList.setTextColor(Color.parseColor("#0C1424"));

            mBinding.tvManList.setTextSize(13);
            mBinding.tvManList.setTextColor(Color.parseColor("#969BAA"));

            roomUserList.addAll(roomUser.getRoomUserFemaleTags());
        }
        // Refreshing the adapter and then the placeholder after the refill keeps both in step with
        // the newly loaded tab.
        adapter.replaceData(roomUserList);
        showHolder();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two tab labels are registered with this handler, in initEvents.
        if (id == R.id.tv_man_list) {
            setSelected(0);
        } else if (id == R.id.tv_woman_list) {
            setSelected(1);
        }
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = UIUtils.getScreenWidth();
        params.height = UIUtils.dp2px(425);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    private void showHolder() {
        // An empty list shows the placeholder added in initViews; any entry hides it.
        if (roomUserList.size() == 0) {
            mBinding.flHolder.setVisibility(View.VISIBLE);
        } else {
            mBinding.flHolder.setVisibility(View.GONE);
        }
    }

    public void setOnClickItemListener(OnlineDialog.OnClickItemListener listener) {
        this.mListener = listener;
    }

    public interface OnClickItemListener {
        void onClick(RoomUserListResponse.RoomUserTagsBean item);
    }
}
