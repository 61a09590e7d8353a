/*
 * A full-screen dialog that tries to talk the user out of giving up, with both of its buttons
 * closing it and then calling one optional listener. The caller builds arguments with
 * createBundle, passes them to newInstance, and may register that listener with
 * setOnConfirmListener. initViews picks a layout from the global Constant.payInterceptMode and, in
 * the second style, queries the message inbox. Depending on the query, the callbacks either show
 * one chat partner's avatar or route a list of avatars to loadUserinfo. loadUserinfo needs at
 * least three avatars and closes the dialog when it cannot find them.
 */
package com.yy.leopard.business.pay;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.model.CoseModel;
import com.yy.leopard.business.friends.MessageInboxBean;
import com.yy.leopard.business.friends.MessagesInboxDaoUtil;
import com.yy.leopard.databinding.DialogPayInterceptBinding;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PayInterceptDialog extends BaseDialog<DialogPayInterceptBinding> implements View.OnClickListener {

    /**
     * Optional. onClick calls it after dismissing, for either button, passing the clicked view so
     * the caller can tell the two apart by its id.
     */
    private View.OnClickListener onConfirmListener;
    /**
     * Read from the "content" argument. When non-empty, it is inserted into the prompt text in
     * both the single-user and the avatar-list paths.
     */
    private String serverContent;
    /**
     * Read from the "dialogTipsContent" argument with double quotes stripped. When non-blank, it
     * takes priority over every other prompt text in the single-user path.
     */
    private String dialogTipsContent;

    /**
     * The keys written here must match the ones initViews reads back.
     */
    public static Bundle createBundle(String userId, String content, String dialogTipsContent) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("content", content);
        bundle.putString("dialogTipsContent", dialogTipsContent);
        return bundle;
    }

    public static PayInterceptDialog newInstance(Bundle bundle) {
        PayInterceptDialog payInterceptDialog = new PayInterceptDialog();
        payInterceptDialog.setArguments(bundle);
        return payInterceptDialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_pay_intercept;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
    }


    @Override
    public void initEvents() {
        // Both buttons share onClick, so they behave identically apart from the view handed to the
        // listener.
        mBinding.tvGiveUp.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // Without arguments there is no content to show, so the dialog closes at once.
        if (arguments == null) {
            dismiss();
            return;
        }
        String userId = arguments.getString("userId");
        serverContent = arguments.getString("content");
        // The "" default means replaceAll below never runs on null when the key is missing or
        // holds null.
        dialogTipsContent = arguments.getString("dialogTipsContent", "");
        dialogTipsContent = dialogTipsContent.replaceAll("\"", "");

        // 0：不拦截；1、2：两种拦截样式
        if (Constant.payInterceptMode == 0) {
            dismiss();
        } else if (Constant.payInterceptMode == 1) {
            mBinding.layoutStyleOne.setVisibility(View.VISIBLE);
            mBinding.layoutStyleTwo.setVisibility(View.GONE);
        } else if (Constant.payInterceptMode == 2) {
            // With no userId, the whole inbox is loaded to show three avatars. With a userId, only
            // that conversation is loaded, to show one centred avatar.
            if (TextUtils.isEmpty(userId)) {
                MessagesInboxDaoUtil.getMsgInbox(UserUtil.getUidString(), new ResultCallBack<List<MessageInboxBean>>() {
                    @Override
                    public void error(Throwable e) {
                        super.error(e);
                        // An error is treated as an empty inbox. loadUserinfo then relies entirely
                        // on the CoseModel icons, or dismisses the dialog.
                        loadUserinfo(new ArrayList<>());
                    }

                    @Override
                    public void result(List<MessageInboxBean> msgInboxBeans) {
                        if (msgInboxBeans == null) {
                            msgInboxBeans = new ArrayList<>();
                        }
                        loadUserinfo(msgInboxBeans);
                    }
                });
            } else {
                MessagesInboxDaoUtil.getMsgInbox(UserUtil.getUidString(), userId, new ResultCallBack<MessageInboxBean>() {
                    @Override
                    public void error(Throwable e) {
                        super.error(e);
                        loadUserinfo(new ArrayList<>());
                    }

                    @Override
                    public void result(MessageInboxBean messageInboxBean) {
                        // A null result leaves the text and icons as the layout defines them.
                        if (messageInboxBean != null) {
                            if (!StringUtils.isUserEmpty(dialogTipsContent)) {
                                // Html.fromHtml is applied twice: the first pass unescapes
                                // entities such as &lt;b&gt; into real tags, and the second pass
                                // renders those tags.
                                String toFromString = Html.fromHtml(dialogTipsContent).toString();
                                Spanned fromHtml = Html.fromHtml(toFromString);
                                mBinding.tvContent.setText(fromHtml);
                            } else if (StringUtils.isEmpty(serverContent)) {
                                mBinding.tvContent.setText(messageInboxBean.getNickName() + "正在焦急等待你的回复，成为VIP即可与她开启聊天，确定要放弃与她相识的机会吗？");
                            } else {
                                mBinding.tvContent.setText("确定要放弃与她相识的机会吗？\n她在焦急等待你的回复! " + serverContent + "即可开启进一步交流");
                            }
                            mBinding.ivIconLeft.setVisibility(View.GONE);
                            mBinding.ivIconRight.setVisibility(View.GONE);
                            ImageLoader.getInstance().loadPlaceholder(getActivity(), messageInboxBean.getReceiveIcon(), mBinding.ivIconCenter, 0, 0);
                        }
                    }
                });
            }

            // This runs for both inbox queries, whatever they later return, so the second-style
            // layout is shown and the give-up label is replaced.
            mBinding.layoutStyleOne.setVisibility(View.GONE);
            mBinding.layoutStyleTwo.setVisibility(View.VISIBLE);
            mBinding.tvGiveUp.setText("狠心放弃");
        } else {
            dismiss();
        }

    }

    /**
     * Collects receive icons from inbox entries whose sender is not an admin and fills the three
     * avatar views. The count shown in the text is the raw list size, raised to at least 3. For
     * example, 1 entry gives 3, and 5 entries including one admin give 5.
     */
    public void loadUserinfo(List<MessageInboxBean> ls) {
        try {
            int s = ls.size();
            if (s < 3) {
                s = 3;
            }
            List<String> userIcons = new ArrayList<>();
            for (MessageInboxBean msgInboxBean : ls) {
                if (ChatUtils.isAdmin(msgInboxBean.getFromUserId())) {
                    continue;
                }
                userIcons.add(msgInboxBean.getReceiveIcon());
            }
            // Too few avatars from the inbox are topped up with the icons from CoseModel.
            if (userIcons.size() < 3) {
                userIcons.addAll(CoseModel.Companion.getUserIcons());
            }
            // With fewer than three avatars even after the top-up, the three views cannot be
            // filled, so the dialog closes.
            if (userIcons.size() < 3) {
                this.dismiss();
                return;
            }
            ImageLoader.getInstance().loadPlaceholder(getActivity(), userIcons.get(0), mBinding.ivIconLeft, 0, 0);
            ImageLoader.getInstance().loadPlaceholder(getActivity(), userIcons.get(1), mBinding.ivIconCenter, 0, 0);
            ImageLoader.getInstance().loadPlaceholder(getActivity(), userIcons.get(2), mBinding.ivIconRight, 0, 0);
            mBinding.ivIconRight.setVisibility(View.VISIBLE);
            mBinding.ivIconLeft.setVisibility(View.VISIBLE);
            // With 7 entries and empty serverContent, the text reads with the number 7. Otherwise,
            // serverContent is inserted after the count.
            if (StringUtils.isEmpty(serverContent)) {
                mBinding.tvContent.setText("有" + s + "名女生对你有好感，希望与你进一步交流，真的要狠心放弃这个机会吗？");
            } else {
                mBinding.tvContent.setText("真的要狠心放弃这个机会吗？\n有" + s + "名女生对你有好感! " + serverContent + "即可开启进一步交流");

            }

        } catch (Exception e) {
            // Any failure while filling the views closes the dialog instead of leaving it half
            // populated.
            e.printStackTrace();
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closing.
        dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.onClick(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and a full-screen theme, matching the layout's own full-screen design.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setDialogStyle() {
        // A dimAmount of 0 stops the window behind from being darkened.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        window.setAttributes(params);

        // 拦截返回键，不让其关闭对话框
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key events are consumed, so the dialog cannot be closed with Back. All
                // other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only the last listener set is kept. It must be set before a button is tapped to take effect.
     */
    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

}
