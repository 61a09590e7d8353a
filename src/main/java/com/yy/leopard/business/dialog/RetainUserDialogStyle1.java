/*
 * Shows an exit-retention dialog in one of two modes chosen by the source argument: an
 * unread-message mode with the sender's avatar and nickname, or an intimacy mode that warns the
 * partner's intimacy may drop. newInstance packs source, inbox, nickname and retain data into the
 * fragment arguments, and initViews reads them back before setting up the views, so instances
 * should come from newInstance. The leave button reports to analytics, notifies the optional
 * StayListener and closes. The stay button reports, closes and opens the chat page for the same
 * user.
 */
package com.yy.leopard.business.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ExitRetainUtils;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogRetainUserStyle1Binding;

public class RetainUserDialogStyle1 extends BaseDialog<DialogRetainUserStyle1Binding> {

    /**
     * Values for the source argument. Any other value matches neither branch in initViews and is
     * reported to analytics as "2"; that includes the default 0 used when the argument is absent.
     */
    public static int TYPE_UNREAD_MSG = 1;
    public static int TYPE_INTIMACY = 2;
    private StayListener mStayListener;

    private int mSource;
    private ExitRetainUtils.SimpleInbox mInbox;
    private ExitRetainUtils.RetainData mRetainData;
    /**
     * Starts as the nickName argument; in unread-message mode initViews replaces it with the inbox
     * nickname.
     */
    private String mNickName;

    public static RetainUserDialogStyle1 newInstance(int source, ExitRetainUtils.SimpleInbox inbox, String nickName, ExitRetainUtils.RetainData mRetainData) {

        Bundle args = new Bundle();
        args.putInt("source", source);
        args.putSerializable("inbox", inbox);
        args.putString("nickName", nickName);
        args.putSerializable("retainData", mRetainData);
        RetainUserDialogStyle1 fragment = new RetainUserDialogStyle1();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initEvents() {
        mBinding.tvLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first analytics value marks the mode (1 for unread message, 2 otherwise) and
                // the second marks the button (1 for leave, 2 for stay).
                UmsAgentApiManager.trackXqDoNotGoDialog(mSource == TYPE_UNREAD_MSG ? "1" : "2", "1");
                if (mStayListener != null) {
                    mStayListener.leave();
                }
                dismiss();
            }
        });
        mBinding.tvStay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqDoNotGoDialog(mSource == TYPE_UNREAD_MSG ? "1" : "2", "2");
                dismiss();
                // With an inbox, the chat target comes from it. Otherwise the target comes from
                // the retain data, whose numeric user id becomes a string by concatenation, paired
                // with the nickName argument.
                if (mInbox != null ) {
                    ChatActivity.openActivity(mActivity, 1001, mInbox.getUserId(), mInbox.getNickName(), mInbox.getReceiveIcon());//聊天页
                } else {
                    ChatActivity.openActivity(mActivity, 1001, "" + mRetainData.getUserId(), mNickName, mRetainData.getUserIcon());//聊天页
                }
            }
        });
    }

    @Override
    public void initViews() {
        mSource = getArguments().getInt("source", 0);
        mInbox = (ExitRetainUtils.SimpleInbox) getArguments().getSerializable("inbox");
        mNickName = getArguments().getString("nickName");
        mRetainData = (ExitRetainUtils.RetainData) getArguments().getSerializable("retainData");
        // Runs only when an inbox was supplied; an unread-message source without one keeps the
        // views exactly as inflated.
        if (mSource == TYPE_UNREAD_MSG && mInbox != null) {//有未读消息时
            mBinding.tvStay.setText("立即回复");
            mBinding.tvLeave.setText("残忍离开");
            mBinding.tvIntimacyTip.setVisibility(View.GONE);
            mBinding.layoutUser.setVisibility(View.VISIBLE);
            mNickName = mInbox.getNickName();
            mBinding.tvNickname.setText(mNickName);
            ImageLoader.getInstance().loadPlaceholder(mActivity, mInbox.getReceiveIcon(), mBinding.ivAvatar, R.mipmap.icon_man_default, 0);
            // Two-line tip: the first line ends with an inline image followed by a 2 dp gap, and
            // the second line is set in font size 14.
            mBinding.tvMsgTip.setText(new SpanUtils().append("喜欢你并发来消息，回复即可得积分").appendImage(R.mipmap.retain_redp_guide, 2).appendSpace(UIUtils.dp2px(2)).appendLine()
                    .append("确定不去看看吗？").setFontSize(14, true).create());
        }
        if (mSource == TYPE_INTIMACY) {//亲密度场景时
            mBinding.tvStay.setText("去提升亲密度");
            mBinding.tvLeave.setText("残忍离开");
            // In this mode the content area is resized to 189 dp, the user row is hidden and only
            // the intimacy tip is shown.
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mBinding.layoutContent.getLayoutParams();
            layoutParams1.height = UIUtils.dp2px(189);
            mBinding.layoutContent.setLayoutParams(layoutParams1);
            mBinding.tvIntimacyTip.setVisibility(View.VISIBLE);
            mBinding.layoutUser.setVisibility(View.GONE);
            // The nickname inserted here is still the nickName argument, since only unread-message
            // mode overwrites it; it is the only coloured run in the tip.
            mBinding.tvIntimacyTip.setText(new SpanUtils().append("退出会错过").append(mNickName).setForegroundColor(Color.parseColor("#1DB8F1")).append("的消息").appendImage(R.mipmap.retain_guide_heart, 2)
                    .appendSpace(UIUtils.dp2px(2)).append("，亲密度可能会下降").appendImage(R.mipmap.retain_guide_face, 2)
                    .appendSpace(UIUtils.dp2px(2)).append("，主动多聊两句更能抓住TA的心").create());
        }
    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims the activity behind the dialog to half strength.
        params.dimAmount = 0.5f;
        getDialog().getWindow().setAttributes(params);
    }

    public void setStayListener(StayListener stayListener) {
        this.mStayListener = stayListener;
    }

    public interface StayListener {

        void none();

        void leave();
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_retain_user_style1;
    }

}
