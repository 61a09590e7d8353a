/*
 * Invites the user, after signing in, to post a dynamic for a doubled reward. Close only
 * dismisses, and the publish button opens PublishDynamicActivity with SOURCE_SIGN_IN and then
 * dismisses. As in the other dialogs here, onCreateDialog removes the title and makes the window
 * background transparent before the view from onCreateView is attached.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.business.dynamic.PublishDynamicActivity;

/**
 * After today's sign-in: posting a dynamic doubles the sign-in reward.
 */
public class SignInToPublishDynamicDialog extends BaseDialogFragment {
    /** PublishDynamicActivity source of a post made to double the sign-in reward. */
    public static final int SOURCE_SIGN_IN = 7;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sign_in_to_publish_dynamic, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText("发布一条动态，今日签到奖励翻倍");
        ((TextView) view.findViewById(R.id.tv_publish)).setText("去发动态");
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the source carries meaning here; it tells the publish page that the post is
                // meant to double the sign-in reward. Every other argument is passed as null, an
                // empty string, 0 or false.
                PublishDynamicActivity.openActivity(getActivity(), null, "", "", SOURCE_SIGN_IN, false, "", "", 0, 0);
                dismiss();
            }
        });
        return view;
    }
}
