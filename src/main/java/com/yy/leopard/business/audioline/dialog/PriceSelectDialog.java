/*
 * A price picker dialog. setPriceList stores a type, a list of price entries and the current
 * price, and builds one label per entry from its description. setPriceList has to run before the
 * view is created. When the view is created, initView binds the widgets, initData scrolls the
 * picker to the entry whose diamond value equals the current price, and initEvent wires the
 * buttons. Labels are built in list order, so a picker index is also a list index. Confirm passes
 * the type and the selected entry to the registered listener, then dismisses.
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

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.audioline.bean.PriceListBean;
import com.yy.leopard.widget.PickerView;
import com.yy.util.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class PriceSelectDialog extends BaseDialogFragment implements View.OnClickListener {

    private PickerView pickerView;
    private TextView tvCancel;
    private TextView tvConfirm;
    private View touchOutside;
    /**
     * The entry currently chosen. It stays null when no labels or list were given, and confirm
     * passes that null on as is.
     */
    private PriceListBean selectAim;
    private List<PriceListBean> mPriceList = new ArrayList<>();
    /**
     * Diamond value to preselect. The picker's change listener keeps it equal to the selected
     * entry's diamond value.
     */
    private int price;
    /**
     * Opaque value that is only stored and handed back unchanged in priceChange.
     */
    private int type;
    /**
     * Picker labels. Label i comes from mPriceList entry i, which keeps picker index and list
     * index aligned.
     */
    private String[] sourceData;
    private OnPriceChangeListener onAimChangeListener;

    /**
     * Returns early when either the labels or the list are missing, leaving the picker
     * unconfigured and nothing selected.
     */
    private void initData() {
        if (sourceData == null || CollectionUtils.isEmpty(mPriceList)) {
            selectAim = null;
            return;
        }
        // Counts the entries passed before a match. The loop breaks on the first match, so with
        // duplicate diamond values the earliest entry wins.
        int selectIndex = 0;
        for (PriceListBean data : mPriceList) {
            if (price == data.getDiamond()) {
                selectAim = data;
                break;
            }
            ++selectIndex;
        }
        //如果这个数不存在,则取第一个作为初始值
        if (selectIndex >= mPriceList.size()) {
            // A miss leaves selectIndex equal to the list size (for example 3 for three entries),
            // which is how it is detected here.
            selectIndex = 0;
            price = mPriceList.get(0).getDiamond();
            selectAim = mPriceList.get(0);
        }
        // The picker range runs 0 to length-1, one position per label.
        pickerView.setMaxValue(sourceData.length - 1);
        pickerView.setMinValue(0);
        pickerView.setDisplayedValues(sourceData);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.setEditTextInput(false);
        pickerView.setValue(selectIndex);
        pickerView.setTextStyle(18, R.color.birthday_select);
        pickerView.setUnSelectTextStyle(15, R.color.birthday_unselect);
        pickerView.setOnValueChangedListener(new PickerView.OnValueChangeListener() {

            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // newVal is used directly as a list index, which depends on the labels being built
                // in list order.
                selectAim = mPriceList.get(newVal);
                price = selectAim.getDiamond();
            }
        });
    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        touchOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touches on the outside area are forwarded to the picker and consumed, so a drag
                // there scrolls the picker instead of reaching the views underneath.
                pickerView.onTouchEvent(event);
                return true;
            }
        });
    }


    private void initView(View view) {
        pickerView = view.findViewById(R.id.pv_integral);
        tvCancel = view.findViewById(R.id.tv_integral_dialog_cancel);
        tvConfirm = view.findViewById(R.id.tv_integral_dialog_confirm);
        touchOutside = view.findViewById(R.id.touch_outside);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_integral_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_integral_dialog_confirm:
                if (null != onAimChangeListener) {
                    onAimChangeListener.priceChange(type, selectAim);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_price_select, container, false);
        // The transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The views must be bound before initData configures the picker and initEvent attaches the
        // listeners.
        initView(view);
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is applied in onResume, so it is set again each time the dialog resumes.
        DialogUtils.setFullWidthScreen(getDialog(), getContext());
    }


    public void setOnAimChangeListener(OnPriceChangeListener onAimChangeListener) {
        this.onAimChangeListener = onAimChangeListener;
    }

    public interface OnPriceChangeListener {
        void priceChange(int type, PriceListBean bean);
    }

    /**
     * initData reads these fields only in onCreateView, so calls made after the view is created do
     * not change the picker. A null or empty list leaves sourceData as it was.
     */
    public void setPriceList(int type, List<PriceListBean> priceList, int price) {
        this.type = type;
        mPriceList = priceList;
        this.price = price;
        if (!CollectionUtils.isEmpty(mPriceList)) {
            sourceData = new String[this.mPriceList.size()];
            for (int i = 0; i < this.mPriceList.size(); i++) {
                sourceData[i] = String.valueOf(this.mPriceList.get(i).getDescribe());
            }
        }
    }
}
