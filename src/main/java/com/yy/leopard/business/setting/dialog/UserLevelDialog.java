/*
 * Shows a user-level information dialog whose only control is a close icon. `onCreateView`
 * inflates the layout, `initView` finds the close button, and `initEvent` hooks it up; `onResume`
 * fixes the window width.
 */
package com.yy.leopard.business.setting.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UIUtils;

public class UserLevelDialog extends BaseDialogFragment implements View.OnClickListener {

    private ImageView close;

    private void initEvent() {
        close.setOnClickListener(this);
    }

    private void initView(View view) {
        // Looks up the close button under the id `iv_upload_head_close` in this layout.
        close = view.findViewById(R.id.iv_upload_head_close);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; this dialog starts no activities for results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view == close) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View levelVIew = inflater.inflate(R.layout.dialog_user_level, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initView(levelVIew);
        // `initView` runs before `initEvent`, which calls `setOnClickListener` on `close`.
        initDatas();
        initEvent();
        return levelVIew;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a fixed 300 dp width with wrapped height, the same sizing `UploadHeadDialog` uses.
        getDialog().getWindow().setLayout(UIUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initDatas() {

    }

}
