/*
 * Weight picker dialog: it lists 66 values from 35 to 100 kg and preselects the weight given
 * through setSelectWeight, or 65 for men and 50 otherwise. Confirm posts the chosen weight to
 * /setting/updateInfo; on success it passes the weight and the response's completion percent to
 * the listener, then dismisses. setSelectWeight has to be called before the view is created,
 * because initDatas reads selectWeight only once in onCreateView. The dialog reuses the
 * height-select layout, overriding its title and unit text.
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
 * 体重选择弹框
 */
public class WeightSelectDialog extends BaseDialogFragment implements View.OnClickListener {
    private PickerView pickerView;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * 66 labels cover 35 to 100 inclusive.
     */
    private String[] weightData = new String[66];
    /**
     * -1 marks "not set"; initDatas replaces it with the gender default.
     */
    private int selectWeight = -1;
    private View touchOutside;
    private OnWeightChangeListener onWeightChangeListener;

    private void initDatas() {
        if (selectWeight == -1) {
            if (UserUtil.isMan()) {
                selectWeight = 65;
            } else {
                selectWeight = 50;
            }
        }
        // Index 20 is 55 kg, which stays selected when no label matches selectWeight.
        int defWeightIndex = 20;
        for (int i = 0; i < 66; i++) {
            // Label i is 35 + i, so the male default 65 lands at index 30 and 50 at index 15.
            int weight = 35 + i;
            if (weight == selectWeight) {
                defWeightIndex = i;
            }
            weightData[i] = weight + "";
        }
        pickerView.setMaxValue(weightData.length - 1);
        pickerView.setMinValue(0);
        pickerView.setDisplayedValues(weightData);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.setEditTextInput(false);
        pickerView.setValue(defWeightIndex);
        pickerView.setTextStyle(18, R.color.birthday_select);
        pickerView.setUnSelectTextStyle(15, R.color.birthday_unselect);
        pickerView.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // Maps the picker index back to kilograms by parsing its label, so selectWeight
                // always holds kg, not an index.
                selectWeight = Integer.parseInt(weightData[newVal]);
            }
        });


    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Touches on the surrounding area are passed to the picker and consumed, so dragging there
        // scrolls the picker.
        touchOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pickerView.onTouchEvent(event);
                return true;
            }
        });
    }

    private void initView(View inflate) {
        ((TextView) inflate.findViewById(R.id.tv_select_title)).setText("请选择体重");
        ((TextView) inflate.findViewById(R.id.tv_unit)).setText("kg");
        // The ids come from the shared height layout, which is why the picker and buttons carry
        // height names.
        pickerView = inflate.findViewById(R.id.pv_height);
        tvCancel = inflate.findViewById(R.id.tv_height_dialog_cancel);
        tvConfirm = inflate.findViewById(R.id.tv_height_dialog_confirm);
        touchOutside = inflate.findViewById(R.id.touch_outside);

    }

    public OnWeightChangeListener getOnWeightChangeListener() {
        return onWeightChangeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_height_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_height_dialog_confirm:
                HashMap<String, Object> params = new HashMap<>();
                // Sends selectWeight as it stands; the listener later gets this same value.
                params.put("weight", selectWeight);
                HttpApiManger.getInstance().request("/setting/updateInfo", params, new GeneralRequestCallBack<SettingHelpResponse>() {
                    @Override
                    public void onSuccess(SettingHelpResponse response) {
                        if (onWeightChangeListener != null) {
                            onWeightChangeListener.weightChange(selectWeight, response.getCompletePercent());
                        }
                        // Dismisses only on success; with no onFailure override here, a failed
                        // request leaves the dialog open.
                        dismiss();
                    }
                });
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run first, because initDatas and initEvent use the views it binds.
        View inflate = inflater.inflate(R.layout.dialog_height_select, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        initView(inflate);
        initDatas();
        initEvent();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }

    /**
     * Must be set before confirm succeeds, or the result is dropped.
     */
    public void setOnWeightChangeListener(OnWeightChangeListener onWeightChangeListener) {
        this.onWeightChangeListener = onWeightChangeListener;
    }

    public void setSelectWeight(int weight) {
        // Zero or negative input is ignored, keeping the previous value or the -1 marker.
        if (weight <= 0) {
            return;
        }
        this.selectWeight = weight;
    }

    public interface OnWeightChangeListener {
        /**
         * completed is the profile completion percent taken from the server response.
         */
        void weightChange(int weight, int completed);
    }


}
