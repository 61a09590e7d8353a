/*
 * Bottom picker dialog for choosing the user's purpose on the platform. setObjectiveList, and
 * optionally setSelectAim, have to be called before the view is created, because onCreateView runs
 * initView, initDatas and initEvent in that order and initDatas reads the list to fill the picker
 * and choose the starting row. Scrolling updates selectAim to the code of the row shown. Confirm
 * posts that code to /setting/updateObjective and, only on success, caches it, passes it with the
 * returned completion percent to the listener, and closes the dialog.
 */
package com.yy.leopard.business.setting.dialog;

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
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.business.msg.chat.bean.GetObjectiveInfoResponse;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.PickerView;
import com.yy.util.util.DialogUtils;

import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * 描述：来平台的目的选择器
 */
public class AimDialog extends BaseDialogFragment implements View.OnClickListener {
    private PickerView pickerView;
    private String[] sourceData;
    private TextView tvCancel, tvConfirm;
    private View touchOutside;
    /**
     * Holds an objective code, not a picker index; 0 means nothing has been chosen yet.
     */
    private int selectAim; //选中的来平台的目的
    private OnAimChangeListener onAimChangeListener;
    /**
     * Index i of this list matches index i of sourceData and of the picker, which is how a picker
     * value is turned back into a code.
     */
    private List<GetObjectiveInfoResponse.Objective> mObjectiveList;

    private void initDatas() {
        // sourceData stays null when setObjectiveList was never called or was given an empty list,
        // and then the picker is left unconfigured.
        if (sourceData == null) {
            return;
        }
        int selIndex = 0;
        // Finds the row whose code equals selectAim, falling back to row 0. For codes [3, 5, 7]
        // and selectAim 5, selIndex becomes 1.
        for (int i = 0; i < mObjectiveList.size(); i++) {
            if (selectAim == mObjectiveList.get(i).getCode()) {
                selIndex = i;
                break;
            }
        }
        // With no preselection, the first objective's code is adopted, so confirming without
        // scrolling submits it.
        if (selectAim == 0) {
            selectAim = mObjectiveList.get(selIndex).getCode();
        }
        // The picker's range covers every index of sourceData, from 0 to length - 1.
        pickerView.setMaxValue(sourceData.length - 1);
        pickerView.setMinValue(0);
        pickerView.setDisplayedValues(sourceData);
        pickerView.setFocusable(true);
        pickerView.setFocusableInTouchMode(true);
        pickerView.setEditTextInput(false);
        pickerView.setValue(selIndex);

        pickerView.setTextStyle(18, R.color.birthday_select);
        pickerView.setUnSelectTextStyle(15, R.color.birthday_unselect);
        pickerView.setOnValueChangedListener(new PickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PickerView picker, int oldVal, int newVal) {
                // newVal is a picker index and is mapped through mObjectiveList, so selectAim
                // always holds a code.
                selectAim = mObjectiveList.get(newVal).getCode();
            }
        });
    }

    private void initEvent() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Touches on the outside area are forwarded to the picker and consumed, so drags there
        // scroll the picker instead of reaching the views behind.
        touchOutside.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pickerView.onTouchEvent(event);
                return true;
            }
        });
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_select_title);
        tvTitle.setText("选择来平台的目的");
        TextView tvUnit = view.findViewById(R.id.tv_unit);
        tvUnit.setVisibility(View.GONE);
        pickerView = view.findViewById(R.id.pv_height);
        tvCancel = view.findViewById(R.id.tv_height_dialog_cancel);
        tvConfirm = view.findViewById(R.id.tv_height_dialog_confirm);
        touchOutside = view.findViewById(R.id.touch_outside);
    }

    public OnAimChangeListener getOnAimChangeListener() {
        return onAimChangeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_height_dialog_confirm: {
                HashMap<String, Object> map = new HashMap<>();
                // The server receives the objective code, not the displayed text.
                map.put("objective", selectAim);
                HttpApiManger.getInstance().request("/setting/updateObjective", map, new GeneralRequestCallBack<SettingHelpResponse>() {
                    @Override
                    public void onSuccess(SettingHelpResponse userInfoBean) {
                        // The cache write, callback and dismiss happen only here, so when the
                        // request does not succeed the dialog stays open with the choice unsaved.
                        ShareUtil.putInt("USER_INFO_OBJECTIVE", selectAim);
                        if (onAimChangeListener != null) {
                            onAimChangeListener.aimChange(selectAim, userInfoBean.getCompletePercent());
                        }
                        dismiss();
                    }
                });
                break;
            }
            case R.id.tv_height_dialog_cancel: {
                dismiss();
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the shared height/income picker layout, which is why initView overrides its title
        // and hides the unit label.
        View view = inflater.inflate(R.layout.dialog_height_income, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

    public void setObjectiveList(List<GetObjectiveInfoResponse.Objective> objectiveList) {
        mObjectiveList = objectiveList;
        if (CollectionUtils.isEmpty(mObjectiveList)) {
            return;
        }
        sourceData = new String[mObjectiveList.size()];
        for (int i = 0; i < mObjectiveList.size(); i++) {
            sourceData[i] = mObjectiveList.get(i).getContent();
        }

    }

    public void setOnAimChangeListener(OnAimChangeListener onAimChangeListener) {
        this.onAimChangeListener = onAimChangeListener;
    }

    public void setSelectAim(int selectAim) {
        // A zero argument is ignored, so it cannot clear a code set earlier.
        if (selectAim == 0) {
            return;
        }
        this.selectAim = selectAim;
    }

    public interface OnAimChangeListener {
        void aimChange(int selectAim, int percent);
    }
}
