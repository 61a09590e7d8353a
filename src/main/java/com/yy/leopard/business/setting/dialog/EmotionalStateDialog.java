/*
 * A bottom picker dialog for choosing one of four relationship-status labels. On confirm it sends
 * the chosen status to the server as a number and reports it back to a listener. The label in
 * selectEmotional is the shared state: setSelectAim may set it before the view is built, initDatas
 * reads it to place the picker, the picker callback overwrites it, and the confirm click converts
 * it with aimToIntValue. aimToStrValue and aimToIntValue map codes 1 to 4 to the labels in
 * sourceData order and back, and return "" or 0 for anything else.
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

/**
 * 感情状况选择
 *
 */
public class EmotionalStateDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tvCancel;
    private PickerView pickerView;
    private TextView tvConfirm;
    /**
     * Picker rows in code order, so row index i corresponds to status code i + 1.
     */
    private String[] sourceData = new String[]{"保密", "单身", "恋爱", "离异"};
    private View touchOutside;
    private OnEmotionalChangeListener onEmotionalChangeListener;
    /**
     * Current label. It starts on the first row and then follows the row last scrolled to.
     */
    private String selectEmotional = "保密";
    private String selectEmotionalStr = "";

    /**
     * Finds the row whose label equals selectEmotional and starts the picker there. With no match,
     * such as "" from an unknown code, the picker stays on row 0.
     */
    private void initDatas() {
        int defaultIndex = 0;
        for (int index = 0; index < sourceData.length; index++) {
            if (sourceData[index].equals(selectEmotional)) {
                defaultIndex = index;
            }
        }
        pickerView.setMaxValue(sourceData.length - 1);
        pickerView.setMinValue(0);
        /**
         * 设置待显示数组的时候，必须要保证setMaxValue的值 == mDisplayedValues.length - 1，
         * 否则，显示的数组会自动补空字符串
         */
        pickerView.setDisplayedValues(sourceData);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.setEditTextInput(false);
        pickerView.setValue(defaultIndex);
        pickerView.setTextStyle(18, R.color.birthday_select);
        pickerView.setUnSelectTextStyle(15, R.color.birthday_unselect);
        pickerView.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // newVal is a row index within 0..length-1 as bounded above, so this lookup stays
                // in range.
                selectEmotional = sourceData[newVal];
            }
        });
    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Touches on the area around the picker are forwarded to it, so dragging there also
        // scrolls the list. Returning true consumes them.
        touchOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pickerView.onTouchEvent(event);
                return true;
            }
        });
    }

    private void initView(View parentView) {
        ((TextView)parentView. findViewById(R.id.tv_select_title)).setText("选择感情状况");
        ((TextView)parentView. findViewById(R.id.tv_unit)).setVisibility(View.GONE);
        pickerView = parentView.findViewById(R.id.pv_height);
        tvCancel = parentView.findViewById(R.id.tv_height_dialog_cancel);
        tvConfirm = parentView.findViewById(R.id.tv_height_dialog_confirm);
        touchOutside = parentView.findViewById(R.id.touch_outside);
    }

    public OnEmotionalChangeListener getOnEmotionalChangeListener() {
        return onEmotionalChangeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_height_dialog_cancel:
                dismiss();
                break;
            // Example: with the picker left on "恋爱" (row 2), the request sends emotionalState 3.
            case R.id.tv_height_dialog_confirm:
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("emotionalState", aimToIntValue(selectEmotional));
                HttpApiManger.getInstance().request("/setting/updateEmotionalState", hashMap, new GeneralRequestCallBack<SettingHelpResponse>() {
                    @Override
                    public void onSuccess(SettingHelpResponse response) {
                        if (onEmotionalChangeListener != null) {
                            onEmotionalChangeListener.emotionalChange(selectEmotional, response.getCompletePercent());
                        }
                        // Dismiss sits inside onSuccess, so the dialog stays open unless the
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
        View view = inflater.inflate(R.layout.dialog_height_income, container, false);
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

    public void setOnEmotionalChangeListener(OnEmotionalChangeListener onEmotionalChangeListener) {
        this.onEmotionalChangeListener = onEmotionalChangeListener;
    }

    /**
     * 设置选中的感情状况
     *
     * @param aim 感情状况 0表示不设置选中，以default为准
     */
    public void setSelectAim(int aim) {
        // Takes effect only if called before onCreateView, because initDatas reads selectEmotional
        // when the view is built. For example, setSelectAim(4) sets "离异", and the picker then
        // starts on row 3. Code 0 leaves the default first row.
        if(aim==0){
            return;
        }
        selectEmotionalStr = aimToStrValue(aim);
        selectEmotional = selectEmotionalStr;
    }

    /**
     * Inverse of aimToIntValue for codes 1..4. Any other code gives "", which matches no picker
     * row.
     */
    public static String aimToStrValue(int aim) {
        switch (aim) {
            case 1:
                return "保密";
            case 2:
                return "单身";
            case 3:
                return "恋爱";
            case 4:
                return "离异";
            default:
                return "";
        }
    }

    /**
     * A switch on a String throws NullPointerException for null input. Any unknown label maps to
     * 0.
     */
    public static int aimToIntValue(String aim) {
        switch (aim) {
            case "保密":
                return 1;
            case "单身":
                return 2;
            case "恋爱":
                return 3;
            case "离异":
                return 4;
            default:
                return 0;
        }
    }

    public interface OnEmotionalChangeListener {

        void emotionalChange(String emotional, int completePercent);
    }
}
