/*
 * Shows a bottom sheet with a three-column grid of booking entries passed in the fragment
 * arguments, plus a level badge and an icon in its header. A tap on a row's booking button records
 * which row and view were tapped. It sends a booking request for that user unless the entry is
 * already booked, and it calls the listener either way. The model's answer arrives later through
 * the observer, which marks the recorded row and restyles the recorded button. A tap on the guest
 * icon only notifies the listener, and onDestroy calls onCancel.
 */
package com.yy.qxqlive.multiproduct.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.DialogOrderWomanBinding;
import com.yy.qxqlive.multiproduct.live.adapter.OrderWomanAdapter;
import com.yy.qxqlive.multiproduct.live.model.LiveFriendModel;
import com.yy.qxqlive.multiproduct.live.response.OrderResponse;

import java.util.ArrayList;

import com.yy.leopard.bizutils.UIUtils;

public class OrderWomanDialog extends BaseDialog<DialogOrderWomanBinding> {

    private OnClickListener mListener;
    private OrderWomanAdapter mAdapter;
    private LiveFriendModel mLiveFriendModel;
    /**
     * Read from the arguments. The observer writes the booked flag into these entries, which is
     * how a later tap on the same row knows not to book again.
     */
    private ArrayList<OrderResponse.LiveAppointmentsInfoListBean> dataList;
    /**
     * Row of the most recent booking tap. Together with mCurrentBtn, it is read by the observer
     * when the answer arrives.
     */
    private int mPosition;
    private TextView mCurrentBtn;

    /**
     * stokeLevel is expected in 0 to 4; initViews maps it to a badge image.
     */
    public static OrderWomanDialog getInstance(
            ArrayList<OrderResponse.LiveAppointmentsInfoListBean> dataList,
            String icon,
            int stokeLevel
    ) {
        OrderWomanDialog fragment = new OrderWomanDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", dataList);
        bundle.putString("broadcastIcon", icon);
        bundle.putInt("broadcastLevel", stokeLevel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_order_woman;
    }

    @Override
    public void initViews() {
        dataList = getArguments().getParcelableArrayList("data");
        String icon = getArguments().getString("broadcastIcon");
        int broadcastLevel = getArguments().getInt("broadcastLevel"); //广播等级 0~4

        // Level n shows badge image n + 1; for example, 2 shows icon_live_stoke_3_small. A value
        // outside 0 to 4 matches no case and leaves ivStoke as the layout defines it.
        switch (broadcastLevel) {
            case 0:
                mBinding.ivStoke.setImageResource(R.mipmap.icon_live_stoke_1_small);
                break;
            case 1:
                mBinding.ivStoke.setImageResource(R.mipmap.icon_live_stoke_2_small);
                break;
            case 2:
                mBinding.ivStoke.setImageResource(R.mipmap.icon_live_stoke_3_small);
                break;
            case 3:
                mBinding.ivStoke.setImageResource(R.mipmap.icon_live_stoke_4_small);
                break;
            case 4:
                mBinding.ivStoke.setImageResource(R.mipmap.icon_live_stoke_5_small);
                break;
        }

        ImageLoader.getInstance().loadPlaceholder(getContext(), icon, mBinding.ivIcon, 0, 0);

        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mBinding.rvWoman.setLayoutManager(layoutManager);
        mAdapter = new OrderWomanAdapter(dataList);
        mBinding.rvWoman.setAdapter(mAdapter);
    }

    @Override
    public void initDataObserver() {
        // Scoped to this dialog. The tap handler in initEvents calls orderWoman on it, so it must
        // exist before the first tap.
        mLiveFriendModel = ViewModelFactory.get(this, LiveFriendModel.class);

        //预约数据
        mLiveFriendModel.getOrderResultData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // A true result marks the last tapped row as booked; it relies on
                // mPosition and mCurrentBtn set by the tap, and a second tap before the answer
                // redirects the update to that row.
                if (!Boolean.TRUE.equals(result)) {
                    return;
                }
                // Setting order to 1 makes a later tap on the same row skip the request.
                dataList.get(mPosition).setOrder(1);
                mCurrentBtn.setText("已预约");
                mCurrentBtn.setBackgroundResource(R.drawable.shape_bg_d9dde1_14dp);
            }
        });
    }

    @Override
    public void initEvents() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position and view are saved before the request so the observer knows which
                // row and button to update.
                if (view.getId() == R.id.tv_order) {
                    mPosition = position;
                    mCurrentBtn = (TextView) view;
                    // An order value of 1 means already booked. In that case no request is sent,
                    // but the listener below is still called.
                    if (dataList.get(position).getOrder() != 1) {
                        mLiveFriendModel.orderWoman(dataList.get(position).getUserId());
                    }
                    if (mListener != null) {
                        // getUserId is turned into text by string concatenation before it reaches
                        // the listener.
                        mListener.onClickButton(dataList.get(position).getUserId() + "");
                    }

                } else if (view.getId() == R.id.iv_guest_icon) {
                    if (mListener != null) {
                        mListener.onClickIcon(dataList.get(position).getUserId() + "");
                    }
                }
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Runs on every teardown, not only after the close button, so onCancel fires whether or
        // not a booking was made.
        if (mListener != null) {
            mListener.onCancel();
        }
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, 366dp tall, bottom aligned and animated with AnimBottom.
        params.width = UIUtils.getScreenWidth();
        params.height = UIUtils.dp2px(366);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public interface OnClickListener {
        void onCancel();

        void onClickButton(String userId);

        void onClickIcon(String userId);
    }
}
