/*
 * Shows a one-button tip dialog with a close control, passing the title, confirm label and body
 * text through fragment arguments so they survive recreation. newInstance packs the three strings,
 * onCreate reads them back into fields, and onCreateView inflates the layout and hands it to
 * bindViews, which fills the texts and routes both buttons to onClick. onClick only reports to the
 * listener; the dialog stays open unless the listener dismisses it.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yjmandroid.imagepicker.R;
import com.yy.util.util.StringUtils;

public class TipDialogFragment extends BaseDialogFragment2  implements View.OnClickListener {
    /**
     * Not kept in the arguments, so a fragment rebuilt by the system has a null listener and
     * clicks do nothing until it is set again.
     */
    public TipDialogListener listener;
    private String title;
    private String confirmText;
    private String content;
    private void bindViews(View showGuideDialogView) {
        TextView titleView = showGuideDialogView.findViewById(R.id.tv_title);
        TextView contentView = showGuideDialogView.findViewById(R.id.tv_content);
        Button confirm = showGuideDialogView.findViewById(R.id.btn_confirm);
        View cancel = showGuideDialogView.findViewById(R.id.close);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        // A null or empty string keeps whatever text the layout already shows.
        if (!StringUtils.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }

    }


    public static TipDialogFragment newInstance(String title, String confirmText, String content) {
        Bundle bundle = new Bundle();
        // Keys must match those read in onCreate; "ok" holds the confirm label.
        bundle.putString("ok", confirmText);
        bundle.putString("title", title);
        bundle.putString("content", content);
        TipDialogFragment dialog = new TipDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            if (listener != null) {
                listener.onCancel(this);
            }
        } else if (v.getId() == R.id.btn_confirm) {
            if (listener != null) {
                listener.onConfirm(this);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            confirmText = getArguments().getString("ok");
            title = getArguments().getString("title");
            content = getArguments().getString("content");
        }
        setStyle(BaseDialogFragment2.STYLE_NO_TITLE, 0);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        View view;
        view = inflater.inflate(R.layout.dialog_normal_tip, container, false);
        bindViews(view);

        // Color value 0 is fully transparent ARGB, so the window draws no backdrop of its own
        // behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        return view;
    }
    /**
     * Despite the name, this one listener receives both the confirm and the close clicks.
     */
    public void setDismissListener(TipDialogListener listener) {
        this.listener = listener;
    }

    public interface TipDialogListener {
        void onConfirm(TipDialogFragment dlg);
        void onCancel(TipDialogFragment dlg);
    }

}
