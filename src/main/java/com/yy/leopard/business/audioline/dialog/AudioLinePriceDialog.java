/*
 * Picker dialog for choosing a price from a list. Callers set the list and current price before
 * showing it. `onCreateView` builds the picker once from `sourceData` and selects the current
 * price's position. Scrolling updates `selectAim` from the list entry at the new position. Confirm
 * hands `selectAim` to the listener and dismisses.
 */
package com.yy.leopard.business.audioline.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.widget.PickerView;
import com.yy.util.util.DialogUtils;

import java.util.List;

public class AudioLinePriceDialog extends BaseDialogFragment implements View.OnClickListener {

    public PickerView pickerView;
    public TextView tvCancel;
    public TextView tvConfirm;
    public View touchOutside;

    /**
     * Text labels built from `mObjectiveList`; index i labels the entry at list index i, which is
     * also picker position i.
     */
    public String sourceData[];
    public List<Integer> mObjectiveList;
    /**
     * Price currently chosen. It starts as the caller's value and follows the picker as it
     * scrolls.
     */
    public int selectAim;
    public OnPriceChangeListener onAimChangeListener;

    public interface OnPriceChangeListener {
        void priceChange(int aim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_audioline_price, container, false);
        // A transparent window background lets only the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
        initDatas();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied in `onResume` so the full-width size is set each time the dialog comes back to
        // the front.
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }

    private void initView(View view) {
        pickerView = view.findViewById(R.id.pv_integral);
        tvCancel = view.findViewById(R.id.tv_integral_dialog_cancel);
        tvConfirm = view.findViewById(R.id.tv_integral_dialog_confirm);
        touchOutside = view.findViewById(R.id.touch_outside);
    }

    private void initDatas() {
        // With no list ever given, the picker is left unconfigured.
        if (sourceData == null) {
            return;
        }
        // Picker position of the current price; the first entry when it is not in the list
        int index = 0;
        // With list [10,20,30], a `selectAim` of 20 gives index 1; a `selectAim` of 25 is replaced
        // by 10 at index 0.
        if (mObjectiveList.contains(selectAim)) {
            for (int i = 0; i < mObjectiveList.size(); i++) {
                if (selectAim == mObjectiveList.get(i)) {
                    index = i;
                    break;
                }
            }
        } else {
            selectAim = mObjectiveList.get(0);
        }
        if (selectAim == 0) {
            selectAim = mObjectiveList.get(index);
        }
        // The picker range 0..length-1 matches list indexes, so picker values can index
        // `mObjectiveList` directly.
        pickerView.setMaxValue(sourceData.length - 1);
        pickerView.setMinValue(0);
        pickerView.setDisplayedValues(sourceData);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.setEditTextInput(false);
        pickerView.setValue(index);
        pickerView.setTextStyle(18, R.color.birthday_select);
        pickerView.setUnSelectTextStyle(15, R.color.birthday_unselect);
        pickerView.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // `newVal` is a list index, so the stored price is the list entry at that index,
                // not the label text.
                selectAim = mObjectiveList.get(newVal);
            }
        });
    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Touches on the outside area are passed to the picker and consumed, so dragging there
        // still scrolls the wheel.
        touchOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pickerView.onTouchEvent(event);
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_integral_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_integral_dialog_confirm:
                // Reports `selectAim` even if it was not changed; the listener is optional, and
                // the dialog closes either way.
                if (onAimChangeListener != null) {
                    onAimChangeListener.priceChange(selectAim);
                }
                dismiss();
                break;
        }
    }

    public OnPriceChangeListener getOnAimChangeListener() {
        return onAimChangeListener;
    }

    public void setOnAimChangeListener(OnPriceChangeListener onAimChangeListener) {
        this.onAimChangeListener = onAimChangeListener;
    }


    /**
     * A 0 is ignored so that an earlier nonzero price is kept.
     */
    public void setSelectAim(int selectAim) {
        if (selectAim == 0) {
            return;
        }
        this.selectAim = selectAim;
    }

    /**
     * Builds one label per price. A null or empty list leaves `sourceData` as it was.
     */
    public void setObjectiveList(List<Integer> objectiveList) {
        mObjectiveList = objectiveList;
        if (!CollectionUtils.isEmpty(mObjectiveList)) {
            sourceData = new String[objectiveList.size()];
            for (int i = 0; i < mObjectiveList.size(); i++) {
                sourceData[i] = String.valueOf(mObjectiveList.get(i));
            }
        }
    }


}
