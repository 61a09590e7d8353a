/*
 * Shows an invitation to join a family group chat. The room id, source, icon, family name and
 * inviter nickname come from the arguments. initViews fills the icon, the name and a styled
 * invitation sentence whose wording depends on whether source is "1". The join button records a
 * click event, calls joinFamily with an empty reason and the source, posts
 * CompleteApplyFamilyEvent and dismisses. Unlike ApplyAddFamilyDialog, no reason text is
 * collected.
 */
package com.yy.leopard.business.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.business.space.model.GroupChatModel;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogInviteAddFamilyBinding;
import com.yy.leopard.multiproduct.videoline.bean.CompleteApplyFamilyEvent;

import org.greenrobot.eventbus.EventBus;

public class InviteJoinFamilyDialog extends BaseDialog<DialogInviteAddFamilyBinding> {
    private String chatRoomId, source, familyIcon, familyName, nickName;
    private GroupChatModel model;

    @Override
    public void initDataObserver() {
    }

    public static InviteJoinFamilyDialog newInstance(String source, String chatRoomId, String familyIcon, String familyName, String nickName) {
        InviteJoinFamilyDialog dialog = new InviteJoinFamilyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("chatRoomId", chatRoomId);
        bundle.putString("source", source);
        bundle.putString("familyIcon", familyIcon);
        bundle.putString("familyName", familyName);
        bundle.putString("nickName", nickName);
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
        mBinding.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击立即加入(加入）
                UmsAgentApiManager.trackXqApplyJoinFamilyClick("1".equals(source)?"5":"7", chatRoomId);
                // The reason is empty here, and the source itself is passed where
                // ApplyAddFamilyDialog passes "0".
                model.joinFamily(chatRoomId, "", source);
                // The event is posted right after the join call, with no check of its outcome.
                EventBus.getDefault().post(new CompleteApplyFamilyEvent());
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // A missing bundle or an empty room id asks for the dialog to be dismissed.
        if (getArguments() == null || getArguments().getString("chatRoomId", "").equals("")) {
            dismiss();
        }
        chatRoomId = getArguments().getString("chatRoomId", "");
        // Each read defaults to "", so source is never null for the equals check below.
        source = getArguments().getString("source", "");
        familyIcon = getArguments().getString("familyIcon", "");
        familyName = getArguments().getString("familyName", "");
        nickName = getArguments().getString("nickName", "");
        model = ViewModelFactory.get(this, GroupChatModel.class);

        // The icon is loaded with the value 12 passed to loadDp.
        ImageLoader.getInstance().loadDp(getActivity(), familyIcon, mBinding.ivFamilyIcon, 12);
        mBinding.tvFamilyName.setText(familyName);
        // For a nickname "A" with source "1", the text reads "亲密度提升了，A在这个家族" plus the second line.
        // The colour call follows the nickname append, and other sources put the nickname first.
        if (source.equals("1")) {
            mBinding.tvInviteContent.setText(new SpanUtils()
                    .append("亲密度提升了，").append(nickName).setForegroundColor(Color.parseColor("#865EEC"))
                    .append("在这个家族\n快加入进来一起玩耍~").create());
        } else {
            mBinding.tvInviteContent.setText(new SpanUtils()
                    .append(nickName).setForegroundColor(Color.parseColor("#865EEC"))
                    .append("，发现一个有意思的家族\n快来加入，开启更多体验吧~").create());
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Colour 0 is fully transparent, so only the layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //设置背景变暗
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_invite_add_family;
    }
}
