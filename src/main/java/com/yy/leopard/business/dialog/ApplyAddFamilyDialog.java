/*
 * Shows a dialog where the user types a short reason and asks to join the family group chat named
 * by chatRoomId. newInstance puts source and chatRoomId into the arguments, and initViews reads
 * them back and gets a GroupChatModel. On submit, the trimmed reason goes to joinFamily with the
 * fixed value "0". The dialog then records an analytics event, posts CompleteApplyFamilyEvent on
 * the default EventBus and dismisses itself. A text watcher limits the reason to MAX_NUM
 * characters, and the window hooks give a transparent background with half dimming.
 */
package com.yy.leopard.business.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.databinding.DialogApplyAddFamilyBinding;
import com.yy.leopard.multiproduct.videoline.bean.CompleteApplyFamilyEvent;

import org.greenrobot.eventbus.EventBus;

public class ApplyAddFamilyDialog extends BaseDialog<DialogApplyAddFamilyBinding> {
    private String chatRoomId;
    private GroupChatModel model;
    private String source;

    @Override
    public void initDataObserver() {
    }

    public static ApplyAddFamilyDialog newInstance(String source, String chatRoomId) {
        ApplyAddFamilyDialog dialog = new ApplyAddFamilyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("chatRoomId", chatRoomId);
        bundle.putString("source", source);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes leading and trailing spaces only, and an empty reason is still
                // submitted as an empty string.
                String msg = mBinding.etReason.getText().toString().trim();
                //点击申请进入家族
                model.joinFamily(chatRoomId, msg, "0");
                UmsAgentApiManager.trackXqSubmitApplyJoinReason(source, chatRoomId);
                // The event is posted straight after the join call, without checking any result
                // from it.
                EventBus.getDefault().post(new CompleteApplyFamilyEvent());
                dismiss();
            }
        });
        mBinding.etReason.addTextChangedListener(new TextWatcher() {
            public int MAX_NUM = 20;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If 25 characters are pasted, delete(20, 25) keeps the first 20. Editing inside
                // afterTextChanged fires the watcher again, but the length is then 20, so this
                // branch does not run twice.
                if(s.length()>MAX_NUM){
                    s.delete(MAX_NUM,s.length());
                    ToolsUtil.showToast("已达字数上限");
                }
            }
        });
    }

    @Override
    public void initViews() {
        // A missing arguments bundle or an empty room id asks for the dialog to be dismissed.
        if (getArguments() == null || getArguments().getString("chatRoomId", "").equals("")) {
            dismiss();
        }
        chatRoomId = getArguments().getString("chatRoomId", "");
        source = getArguments().getString("source", "");
        model = ViewModelFactory.get(this, GroupChatModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Colour 0 is fully transparent, so only the layout's own background is visible behind the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dimming is set in onStart, after the dialog window exists, so the 0.5 value is applied
        // to the live window attributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //设置背景变暗
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_apply_add_family;
    }
}
