/*
 * Invitation dialog asking the user to fly a sky lantern together with another user. createDialog
 * stores the other user's id and nickname in arguments. initViews logs a show event, keeps the id
 * in toUserId and shows the nickname. The window fills the screen and ignores the back key. Every
 * click dismisses it, and the accept button first sends the kmdLight request for toUserId.
 */
package com.yy.leopard.business.huodong.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.databinding.DialogInviteFlySkyLanternsBinding;
import com.yy.leopard.http.HttpApiManger;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 邀请一起放飞空明灯弹窗
 */
public class InviteFlySkyLanternsDialog extends BaseDialog<DialogInviteFlySkyLanternsBinding> implements View.OnClickListener {
    /**
     * Read from arguments in initViews and sent as otherUserId on accept; stays null when there
     * were no arguments.
     */
    private String toUserId;

    /**
     * Public no-argument constructor, needed for recreation: arguments set through createDialog
     * survive recreation, and toUserId is restored from them in initViews.
     */
    public InviteFlySkyLanternsDialog() {
    }

    public static InviteFlySkyLanternsDialog createDialog(String toUserId, String userNickName, String lanternsPic) {
        InviteFlySkyLanternsDialog dialog = new InviteFlySkyLanternsDialog();
        Bundle args = new Bundle();
        args.putString("toUserId", toUserId);
        args.putString("userNickName", userNickName);
        args.putString("lanternsPic", lanternsPic);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_invite_fly_sky_lanterns;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvSkyLanternsBtn.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // Logged only when arguments exist, since the null check returns first.
        UmsAgentApiManager.onEvent("xqLightDialogShow");

        toUserId = args.getString("toUserId");
        String userNickName = args.getString("userNickName");
        String lanternsPic = args.getString("lanternsPic");
        // The nickname is on the first line and the invitation text on the second.
        mBinding.tvInviteInfo.setText(userNickName + "\n邀请你一起放飞孔明灯");
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Consuming the back key means the dialog closes only through its own buttons.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        getDialog().getWindow().setDimAmount(0.8f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sky_lanterns_btn:
                Map<String, Object> params = new HashMap<>();
                params.put("otherUserId", toUserId);
                // Sent with no callback, so the UI gets no result, and the dialog closes right
                // after whether or not the request succeeds.
                HttpApiManger.getInstance().request("/midAutumn/kmdLight", params, null);
                break;
        }
        // Outside the switch, so both the close icon and the accept button end up closing the
        // dialog.
        dismiss();
    }
}
