/*
 * Subclasses put their texts in place with texts() and setArguments, and the dialog is then shown
 * with show(manager). onCreateView reads the four texts back from the arguments and wires the two
 * buttons and the close mark to hooks that subclasses can override.
 */
package com.yy.leopard.business.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yy.leopard.R;

/**
 * A small dialog of a title, a text and up to two buttons (R.layout.dialog_notice), for the notices
 * of the square and the main screen. The texts live in the arguments, so they survive the dialog
 * being recreated; an empty title or cancel text hides that view. The buttons call onConfirm and
 * onCancel (the close mark onClose), which close the dialog unless a subclass does otherwise.
 */
public class NoticeDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_CONFIRM = "confirm";
    private static final String KEY_CANCEL = "cancel";

    /**
     * Null values are stored as they are; they read back as null and hide the matching view.
     */
    protected static Bundle texts(String title, CharSequence content, String confirm, String cancel) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putCharSequence(KEY_CONTENT, content);
        args.putString(KEY_CONFIRM, confirm);
        args.putString(KEY_CANCEL, cancel);
        return args;
    }

    public void show(FragmentManager manager) {
        // The tag is the subclass's simple name, so two open dialogs of the same class share one
        // tag, and a lookup by tag finds only one of them.
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notice, container, false);
        // Missing arguments fall back to an empty bundle, so every text reads null and all four
        // text views are hidden, leaving only the close mark.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        setText(view.findViewById(R.id.tv_notice_title), args.getString(KEY_TITLE));
        setText(view.findViewById(R.id.tv_notice_content), args.getCharSequence(KEY_CONTENT));
        setText(view.findViewById(R.id.tv_notice_confirm), args.getString(KEY_CONFIRM));
        setText(view.findViewById(R.id.tv_notice_cancel), args.getString(KEY_CANCEL));
        view.findViewById(R.id.tv_notice_confirm).setOnClickListener(v -> onConfirm());
        view.findViewById(R.id.tv_notice_cancel).setOnClickListener(v -> onCancel());
        // The close mark never receives text, so it stays visible even when both buttons are
        // hidden.
        view.findViewById(R.id.iv_notice_close).setOnClickListener(v -> onClose());
        return view;
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Any of the four views, confirm included, disappears when its text is null or empty. For
        // example, texts("", body, "OK", null) shows only the body and OK.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    protected void onConfirm() {
        dismiss();
    }

    protected void onCancel() {
        dismiss();
    }

    /** The close mark; counts as cancel unless a subclass says otherwise. */
    protected void onClose() {
        onCancel();
    }
}
