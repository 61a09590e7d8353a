/*
 * Shows a full-screen, undimmed prompt with a user's icon and name taken from an
 * EvaluteWomanEvent, and asks for a like or a dislike. createBundle stores the event as a
 * Parcelable, and initViews reads it back and also sends a show event for analytics. The back key
 * is swallowed, so back does not close the dialog. Each button click posts the choice to
 * /undertake/evaluate and then dismisses.
 */
package com.yy.leopard.business.msg.chat.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.databinding.DialogEvalueWomanBinding;
import com.yy.leopard.event.EvaluteWomanEvent;
import com.yy.leopard.http.HttpApiManger;

import java.util.HashMap;
import java.util.Map;

public class EvaluteWomanDialog extends BaseDialog<DialogEvalueWomanBinding> implements View.OnClickListener {

    /**
     * Target of the evaluation; it is set in initViews and sent as targetUserId on click.
     */
    private String userId;

    public static EvaluteWomanDialog newInstance(Bundle argument) {
        EvaluteWomanDialog fragment = new EvaluteWomanDialog();
        fragment.setArguments(argument);
        return fragment;
    }

    public static Bundle createBundle(EvaluteWomanEvent event) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", event);
        return bundle;
    }

    @Override
    public void initEvents() {
        mBinding.tvEvaluteDislike.setOnClickListener(this);
        mBinding.tvEvaluteLike.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.onEvent("xqEvaluatePopupVipShow");
        EvaluteWomanEvent event = getArguments().getParcelable("data");
        userId = event.getUserId();
        ImageLoader.getInstance().loadPlaceholder(getActivity(), event.getUserIcon(),
            mBinding.ivUserIcon, 0, 0);
        mBinding.tvUserName.setText(event.getUserName());
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_evalue_woman;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0;
        window.setAttributes(wlp);

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i,
                KeyEvent keyEvent) {
                // Returning true consumes both the down and up back-key events, so pressing back
                // never closes the dialog.
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int type;
        // Only the like button maps to 1; the dislike button, or any other view wired to this
        // listener, maps to 0.
        switch (view.getId()) {
            case R.id.tv_evalute_like: {
                type = 1;
                break;
            }
            default:
                type = 0;
                break;
        }
        Map<String, Object> arg = new HashMap<>();
        arg.put("targetUserId", userId);
        arg.put("type", type);
        // No callback is passed, so the outcome is not reported back here, and the dialog
        // dismisses right after the call.
        HttpApiManger.getInstance().request("/undertake/evaluate", arg, null);
        dismiss();
    }
}
