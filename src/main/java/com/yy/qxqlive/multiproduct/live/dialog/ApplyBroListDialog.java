/*
 * Bottom sheet listing users who applied, with a men tab and a women tab. initViews takes both
 * lists from the host Live1Activity, shows the men list first and sends item button taps to the
 * agree listener. Tapping a tab calls setSelected, which swaps the shown rows, restyles the tabs
 * and posts an ApplyRefreshEvent. setApplyList later replaces both source lists. applyList is the
 * list the adapter is built on, and showHolder reveals the empty view whenever applyList is empty.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogApplyListBinding;
import com.yy.qxqlive.multiproduct.live.activity.Live1Activity;
import com.yy.qxqlive.multiproduct.live.adapter.ApplyListAdapter;
import com.yy.qxqlive.multiproduct.live.holder.NoApplyHolder;
import com.yy.qxqlive.multiproduct.live.response.ApplyListResponse;
import com.yy.qxqlive.multiproduct.live.response.ApplyRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import com.yy.leopard.business.holder.BaseHolder;

import org.greenrobot.eventbus.EventBus;

import com.yy.leopard.bizutils.UIUtils;

public class ApplyBroListDialog extends BaseDialog<DialogApplyListBinding> implements View.OnClickListener {
    //默认性别
    private int currentSex = 0;
    private ApplyListAdapter adapter;
    /**
     * Rows currently shown. The field is only cleared and refilled from applyManList or
     * applyWomanList and is never reassigned.
     */
    private ArrayList<ApplyListResponse.ApplyBroadcastListBean> applyList = new ArrayList<>();
    /**
     * Source lists for each tab, first taken from the host activity and later swapped by
     * setApplyList. A currentSex of 0 selects applyManList and 1 selects applyWomanList.
     */
    private ArrayList<ApplyListResponse.ApplyBroadcastListBean> applyManList;
    private ArrayList<ApplyListResponse.ApplyBroadcastListBean> applyWomanList;
    private OnClickItemAgreeListener listener;

    public static ApplyBroListDialog getInstance() {
        return new ApplyBroListDialog();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_apply_list;
    }

    @Override
    public void initEvents() {
        mBinding.tvManList.setOnClickListener(this);
        mBinding.tvWomanList.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        BaseHolder<Integer> noApplyHolder = new NoApplyHolder();
        noApplyHolder.setData(1);
        mBinding.flEmpty.addView(noApplyHolder.getRootView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mBinding.rvApplyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The host must be a Live1Activity and its getters must return ArrayList instances, or
        // these casts throw ClassCastException.
        applyManList = (ArrayList<ApplyListResponse.ApplyBroadcastListBean>) ((Live1Activity) getActivity()).getApplyManList();
        applyWomanList = (ArrayList<ApplyListResponse.ApplyBroadcastListBean>) ((Live1Activity) getActivity()).getApplyWomanList();
        // currentSex starts at 0, so the men list is shown first.
        applyList.addAll(applyManList);
        showHolder();
        adapter = new ApplyListAdapter(applyList);
        mBinding.rvApplyList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_button) {
                    if (listener != null) {
                        // position indexes applyList for the tab now open, and currentSex (0 men,
                        // 1 women) tells the listener which source list that position belongs to.
                        listener.agree(position, currentSex);
                    }
                }
            }
        });
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = UIUtils.getScreenWidth();
        // Full screen width and a fixed 425 dp height, pinned to the bottom with the bottom slide
        // animation style.
        attributes.height = UIUtils.dp2px(425);
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_man_list) {
            setSelected(0);
        } else if (id == R.id.tv_woman_list) {
            setSelected(1);
        }
    }

    /**
     * Tapping the tab that is already open returns at once, so no refresh event is posted and the
     * list is not rebuilt. Going from 0 to 1, for example, clears the rows, posts
     * ApplyRefreshEvent(1), gives the women tab 15 sp dark text while the men tab drops to 13 sp
     * grey, and loads the women rows.
     */
    private void setSelected(int sex) {
        if (currentSex == sex) {
            return;
        }
        applyList.clear();
        currentSex = sex;

        if (sex == 0) {
            EventBus.getDefault().post(new ApplyRefreshEvent(currentSex));
            mBinding.tvManList.setTextSize(15);
            mBinding.tvManList.setTextColor(Color.parseColor("#0C1424"));
            mBinding.tvWomanList.setTextSize(13);
            mBinding.tvWomanList.setTextColor(Color.parseColor("#969BAA"));
            applyList.addAll(applyManList);
        } else {
            EventBus.getDefault().post(new ApplyRefreshEvent(currentSex));
            mBinding.tvWomanList.setTextSize(15);
            mBinding.tvWomanList.setTextColor(Color.parseColor("#0C1424"));
            mBinding.tvManList.setTextSize(13);
            mBinding.tvManList.setTextColor(Color.parseColor("#969BAA"));
            applyList.addAll(applyWomanList);
        }
        // Hands the rebuilt list to the adapter before showHolder decides whether the empty view
        // is needed.
        adapter.replaceData(applyList);

        showHolder();
    }

    private void showHolder() {
        // The empty view in flEmpty covers the list only when there are no rows.
        if (applyList.size() == 0) {
            mBinding.flEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.flEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Both arguments must be ArrayList instances for these casts, and adapter must already exist,
     * so initViews has to have run. Only the open tab's rows are rebuilt; new data for the other
     * tab is stored and appears when that tab is chosen.
     */
    public void setApplyList(List<ApplyListResponse.ApplyBroadcastListBean> applyManList, List<ApplyListResponse.ApplyBroadcastListBean> applyWomanList) {
        this.applyManList = (ArrayList<ApplyListResponse.ApplyBroadcastListBean>) applyManList;
        this.applyWomanList = (ArrayList<ApplyListResponse.ApplyBroadcastListBean>) applyWomanList;
        applyList.clear();
        if (currentSex == 0) {
            applyList.addAll(applyManList);
        } else {
            applyList.addAll(applyWomanList);
        }
        adapter.notifyDataSetChanged();
        showHolder();
    }

    public void setOnClickItemAgreeListener(OnClickItemAgreeListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the item button, receiving the row position and the tab value 0 or 1.
     */
    public interface OnClickItemAgreeListener {
        void agree(int position, int sex);
    }
}
