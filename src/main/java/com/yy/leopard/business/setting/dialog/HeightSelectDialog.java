/*
 * A bottom picker dialog for choosing a height from 140 to 219. On confirm it sends the height to
 * the server and reports it, with the returned completion percent, to a listener. selectHeight is
 * the shared state: setSelectHeight may set it before the view is built, and initDatas fills it
 * from the user's sex when unset and uses it to place the picker. The picker callback overwrites
 * it, and the confirm click sends it. The dialog closes on cancel, or on confirm only after the
 * request succeeds.
 */
package com.yy.leopard.business.setting.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.PickerView;
import com.yy.util.util.DialogUtils;

import java.util.HashMap;

/**
 * 身高选择
 *
 */
public class HeightSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tvCancel;
    private PickerView pickerView;
    private TextView tvConfirm;
    /**
     * Filled by initDatas with "140" through "219"; index i holds 140 + i.
     */
    private String[] heightData = new String[80];
    private View touchOutside;
    private OnHeightChangeListener onHeightChangeListener;
    /**
     * -1 means no height has been given yet.
     */
    private int selectHeight = -1;

    private void initDatas() {
        // Index 20 holds 160. It stays the starting row when no generated height equals
        // selectHeight.
        int defaultIndex = 20;

        // Example: sex 0 with no height set gives 170, which the loop finds at index 30. Sex 1
        // gives 160 at index 20.
        if (selectHeight == -1) {
            if (UserUtil.getUserSex() == 0) {
                selectHeight = 170;
            } else if (UserUtil.getUserSex() == 1) {
                selectHeight = 160;
            }
        }

        // One pass both builds the labels and finds the row for selectHeight.
        for (int index = 0; index < 80; index++) {
            int height = 140 + index;
            if (height == selectHeight) {
                defaultIndex = index;
            }
            heightData[index] = height + "";
        }
        pickerView.setMaxValue(heightData.length - 1);
        pickerView.setMinValue(0);
        /**
         * 设置待显示数组的时候，必须要保证setMaxValue的值 == mDisplayedValues.length - 1，
         * 否则，显示的数组会自动补空字符串
         */
        pickerView.setDisplayedValues(heightData);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.setEditTextInput(false);
        pickerView.setValue(defaultIndex);
        pickerView.setTextStyle(18, R.color.birthday_select);
        pickerView.setUnSelectTextStyle(15, R.color.birthday_unselect);
        pickerView.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // Parses the label back, so after any scroll selectHeight equals 140 + newVal.
                selectHeight = Integer.parseInt(heightData[newVal]);
            }
        });
    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Touches on the surrounding area are forwarded to the picker so dragging there scrolls
        // it. Returning true consumes them.
        touchOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pickerView.onTouchEvent(event);
                return true;
            }
        });
    }

    private void initView(View parentView) {
        pickerView = parentView.findViewById(R.id.pv_height);
        tvCancel = parentView.findViewById(R.id.tv_height_dialog_cancel);
        tvConfirm = parentView.findViewById(R.id.tv_height_dialog_confirm);
        touchOutside = parentView.findViewById(R.id.touch_outside);
    }

    public OnHeightChangeListener getOnHeightChangeListener() {
        return onHeightChangeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_height_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_height_dialog_confirm:
                HashMap<String, Object> hashMap = new HashMap<>();
                // Example: scrolled to index 35, this sends height 175.
                hashMap.put("height", selectHeight);
                HttpApiManger.getInstance().request("/setting/updateInfo", hashMap, new GeneralRequestCallBack<SettingHelpResponse>() {
                    @Override
                    public void onSuccess(SettingHelpResponse response) {
                        if (onHeightChangeListener != null) {
                            onHeightChangeListener.heightChange(selectHeight, response.getCompletePercent());
                        }
                        // Dismiss runs only inside onSuccess, so the dialog stays open unless the
                        // update succeeds.
                        dismiss();
                    }
                });
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_height_select, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initView(view);
        initDatas();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }

    public void setOnHeightChangeListener(OnHeightChangeListener onHeightChangeListener) {
        this.onHeightChangeListener = onHeightChangeListener;
    }

    public void setSelectHeight(int selectHeight) {
        // Zero and negative values are ignored, keeping the current value, which starts at -1 so
        // the sex default applies. The call must come before onCreateView to change the starting
        // row.
        if (selectHeight <= 0) {
            return;
        }
        this.selectHeight = selectHeight;
    }

    public interface OnHeightChangeListener {

        void heightChange(int height, int completePercent);
    }
}
