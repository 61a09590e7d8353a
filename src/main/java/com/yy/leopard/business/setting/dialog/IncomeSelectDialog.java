/*
 * Shows a bottom-width picker dialog for choosing a monthly income bracket and saves the choice to
 * the server. `onCreateView` wires the views, then `initDatas` loads the brackets into the
 * `PickerView` and preselects the current value, then `initEvent` attaches the listeners.
 * `selectIncome` is the shared state: `setSelectIncome` seeds it, picker scrolling updates it, and
 * the confirm button posts it to `/setting/updateIncome`. On success the listener gets the chosen
 * text plus the completion percent from the response, and the dialog closes; cancel just closes.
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
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.PickerView;
import com.yy.util.util.DialogUtils;

import java.util.HashMap;

public class IncomeSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Seven fixed labels in display order; picker values are indexes into this array, 0 to 6.
     */
    private String[] sourceData = new String[]{"3000元以下/月", "3001-5000元/月", "5001-8000元/月",
            "8001-12000元/月", "12001-20000元/月", "20001-50000元/月", "50000元以上/月"};

    private PickerView pickerView;

    private TextView tvCancel;

    private TextView tvConfirm;

    private OnIncomeChangeListener onIncomeChangeListener;

    /**
     * Matches `sourceData[0]`, so an unset income preselects the first bracket.
     */
    private String selectIncome = "3000元以下/月";//默认的收入

    private View touchOutside;

    public IncomeSelectDialog() {
    }

    /**
     * Must run after `initView`, because it uses `pickerView`.
     */
    private void initDatas() {
        int select_position = 0;
        // There is no break, so if a label appeared twice the last match would win; with no match
        // the picker starts at index 0.
        for (int index = 0; index < sourceData.length; index++) {
            if (sourceData[index].equals(selectIncome)) {

                select_position = index;
            }
        }
        // The range 0..length-1 (0..6 here) lets `newVal` index `sourceData` directly in the
        // change listener.
        pickerView.setMaxValue(sourceData.length - 1);
        pickerView.setMinValue(0);
        pickerView.setDisplayedValues(sourceData);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.setEditTextInput(false);
        pickerView.setValue(select_position);
        pickerView.setTextStyle(18, R.color.birthday_select);
        pickerView.setUnSelectTextStyle(15, R.color.birthday_unselect);
        pickerView.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // Keeps `selectIncome` in step with scrolling, so confirm sends the label last
                // shown; without a scroll it keeps the preset value.
                selectIncome = sourceData[newVal];
            }
        });
    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        touchOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwards touches on the surrounding area to the picker so drags there still
                // scroll it; returning true consumes the event.
                pickerView.onTouchEvent(event);
                return true;
            }
        });
    }

    private void initView(View view) {

        TextView tv_title = view.findViewById(R.id.tv_select_title);
        tv_title.setText("请选择收入");
        TextView tv_unit = view.findViewById(R.id.tv_unit);
        tv_unit.setVisibility(View.GONE);
        pickerView = view.findViewById(R.id.pv_height);
        tvCancel = view.findViewById(R.id.tv_height_dialog_cancel);
        tvConfirm = view.findViewById(R.id.tv_height_dialog_confirm);

        touchOutside = view.findViewById(R.id.touch_outside);
    }


    public interface OnIncomeChangeListener {
        /**
         * Called only after a successful save, with the saved label and the server's completion
         * percent.
         */
        void inComeChange(String income, int completePercent);
    }

    public OnIncomeChangeListener getOnIncomeChangeListener() {
        return onIncomeChangeListener;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_height_dialog_cancel:
                dismiss();
                break;
            // The dialog stays open until the request succeeds, so a failed request leaves it on
            // screen.
            case R.id.tv_height_dialog_confirm:
                HashMap<String, Object> params = new HashMap<>();
                params.put("income", selectIncome);
                HttpApiManger.getInstance().request("/setting/updateIncome", params, new GeneralRequestCallBack<SettingHelpResponse>() {
                    @Override
                    public void onSuccess(SettingHelpResponse response) {
                        // The listener is optional; without one the save still happens and the
                        // dialog still closes.
                        if (null != onIncomeChangeListener) {
                            onIncomeChangeListener.inComeChange(selectIncome, response.getCompletePercent());
                        }
                        dismiss();
                    }
                });

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View incomeView = inflater.inflate(R.layout.dialog_height_income, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initView(incomeView);
        // `initView` must come first, since `initDatas` and `initEvent` dereference the fields it
        // fills.
        initDatas();
        initEvent();
        return incomeView;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }

    public void setOnIncomeChangeListener(OnIncomeChangeListener onIncomeChangeListener) {
        this.onIncomeChangeListener = onIncomeChangeListener;
    }

    /**
     * Only affects the preselected row if called before `onCreateView` runs `initDatas`; null
     * keeps the current value.
     */
    public void setSelectIncome(String income) {
        if (null == income) {
            return;
        }
        selectIncome = income;
    }
}
