/*
 * A dialog that takes a numeric user ID, opens OtherSpaceActivity for it, and remembers the last
 * ID opened. The confirm handler validates the input in order: empty, non-digits, too large for a
 * long. Each failure shows a toast and stops, and the last two also clear the field. The ID stored
 * under "SPACE_STORE_USER_ID" prefills the field when the view is built, and the copy button
 * pastes trimmed clipboard text.
 */
package com.yy.leopard.business.setting.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.util.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoSpaceDialog extends BaseDialogFragment implements View.OnClickListener {

    private EditText space_id_et;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_go_space, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        space_id_et = view.findViewById(R.id.space_id_et);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        view.findViewById(R.id.clear).setOnClickListener(this);
        view.findViewById(R.id.btn_copy).setOnClickListener(this);
        space_id_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    view.findViewById(R.id.clear).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.clear).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A stored value of 0 counts as none, so the field starts empty until the first successful
        // confirm.
        if (ShareUtil.getLong("SPACE_STORE_USER_ID") != 0) {
            space_id_et.setText("" + ShareUtil.getLong("SPACE_STORE_USER_ID"));
        }
    }

    /**
     * 判断一个字符串是否都为数字
     *
     * @param strNum
     * @return
     */
    public boolean isNumeric(String strNum) {
        // ^[0-9]*$ also matches "", so callers test for empty text first.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher matcher = pattern.matcher(strNum);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                space_id_et.setText("");
                break;
            case R.id.btn_confirm:
                // Must run before isNumeric, which would accept the empty string.
                if (StringUtils.isEmpty(space_id_et.getText().toString())) {
                    ToolsUtil.showToast("请输入用户ID");
                    return;
                }
                if (!isNumeric(space_id_et.getText().toString())) {
                    ToolsUtil.showToast("只能输入数字，请勿输入非法字符");
                    space_id_et.setText("");
                    return;
                }
                long id = 0;
                // Digits beyond Long.MAX_VALUE, such as a 20-digit number, throw here and clear
                // the field.
                try {
                    id = Long.parseLong(space_id_et.getText().toString());
                } catch (NumberFormatException e) {
                    ToolsUtil.showToast("输入的数字超出范围，请重新输入");
                    space_id_et.setText("");
                    return;
                }
                OtherSpaceActivity.openActivity(getActivity(), id, OtherSpaceActivity.SOURCE_OTHER_SPACE_DEFAULT);
                // Saved after opening, so the next dialog prefills this ID. Inputs that fail
                // validation never reach this line.
                ShareUtil.putLong("SPACE_STORE_USER_ID", id);
                dismiss();
                break;
            case R.id.btn_copy:
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // With no primary clip, the field keeps its current text.
                if (!clipboardManager.hasPrimaryClip()) {
                    ToolsUtil.showToast("没有已复制的内容");
                    return;
                }
                space_id_et.setText(clipboardManager.getText().toString().trim());
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
