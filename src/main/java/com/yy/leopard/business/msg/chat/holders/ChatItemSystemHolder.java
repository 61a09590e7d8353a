/*
 * Renders a system message row in the chat list and handles taps on it. refreshView picks the text
 * source from the message type and its ext JSON. Text comes from the content as HTML, from a gray
 * text with an action, or from the content plus link text. It then attaches a click listener that
 * hands the parsed ext to clickItem. clickItem either dispatches on the gray action or opens the
 * link URL. gameEmpower runs a request-then-dialog flow and writes a clicked flag back into the
 * stored message, so later taps stop early.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.TextViewUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.dialog.EmpowerReceiveGiftDialog;
import com.yy.leopard.business.friends.response.GameEmpowerResponse;
import com.yy.leopard.business.msg.chat.bean.ExtLinkBean;
import com.yy.leopard.business.msg.chat.bean.SystemExtBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.space.activity.PointActivity;
import com.yy.leopard.comutils.CustomImageGetter;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.databinding.ChatItemSystemHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.utils.NotificationUtil;

import com.yy.util.util.CollectionUtils;

public class ChatItemSystemHolder extends ChatBaseHolder<ChatItemSystemHolderBinding> {
    /**
     * Inner padding for the boxed tip styles: 12dp left and right, 10dp top and bottom.
     */
    private static int paddingleft = UIUtils.dp2px(12);
    private static int paddingTop = UIUtils.dp2px(10);

    /**
     * Gray text is only used for actions up to this value; a higher action falls back to the link
     * rendering in refreshView.
     */
    private int currentMaxAction = 3;

    public ChatItemSystemHolder() {
        super(R.layout.chat_item_system_holder);
    }

    /**
     * A null extObject, or one without a gray part, means the row is a link message, so the URL is
     * read again from the message ext.
     */
    private void clickItem(SystemExtBean extObject) {
        if (extObject != null && extObject.getGray() != null) {
            // Actions 1 and 2 open the same points screen with different source tags.
            switch (extObject.getGray().getAction()) {
                case 1:
                    PointActivity.openActivity(getActivity(), PointActivity.SOURCE_CHAT_GIFT);
                    break;
                case 2:
                    PointActivity.openActivity(getActivity(), PointActivity.SOURCE_CHAT_ASSISTANT);
                    break;
                case 3://进入游戏授权
                    gameEmpower(extObject);
                    break;
                // Casts without a type check, so this action needs the holder to be shown inside
                // ChatActivity.
                case 4:
                    ((ChatActivity) getActivity()).audioLine(3);
                    break;
            }
        } else {
            //链接类
            ExtLinkBean linkExt = JsonUtils.fromJson(getData().getExt(), ExtLinkBean.class);
            String url = "";
            if (linkExt != null && linkExt.getLink() != null) {
                url = linkExt.getLink().getUrl();
            }
            // An ext with no link or an empty URL makes the tap do nothing.
            if (!TextUtils.isEmpty(url)) {
                NotificationUtil.openUri(getActivity(), url);
            }
        }
    }


    /**
     * Shows the same toast whenever nothing can be granted: when the flag is already set, when the
     * request fails, when the status is non-zero, or when both empower lists are empty.
     */
    public void gameEmpower(SystemExtBean extObject) {
        // A flag of 1 is set by the confirm callback below, so a finished grant never reaches the
        // network again.
        if (extObject.getGray().getIsClicked() == 1) {
            ToolsUtil.showToast("您已完成录入");
            return;
        }
        HttpApiManger.getInstance().requestWithoutParams("/power/gameEmpower", new GeneralRequestCallBack<GameEmpowerResponse>() {
            @Override
            public void onSuccess(GameEmpowerResponse empowerResponse) {
                if (empowerResponse == null || empowerResponse.getStatus() != 0
                        || (CollectionUtils.isEmpty(empowerResponse.getCommonEmpower())
                        && CollectionUtils.isEmpty(empowerResponse.getGameEmpower()))) {
                    ToolsUtil.showToast("您已完成录入");
                    return;
                }
                // The dialog is created in mode 1 and is only shown after a usable response.
                EmpowerReceiveGiftDialog empowerReceiveGiftDialog = EmpowerReceiveGiftDialog.createInstance(empowerResponse, 1);
                empowerReceiveGiftDialog.setOnConfirmPowerSuccessListener(new EmpowerReceiveGiftDialog.OnConfirmPowerSuccessListener() {
                    @Override
                    public void onConfirmPowerSuccess() {
                        // Persisting the flag into the message's ext JSON keeps it across later
                        // rebinds, which parse ext afresh.
                        extObject.getGray().setIsClicked(1);
                        getData().setExt(JSON.toJSONString(extObject));
                        MessageBeanDaoUtil.updateMessage(getData(), false);
                    }
                });
                empowerReceiveGiftDialog.show(getActivity().getSupportFragmentManager());
            }

            @Override
            public void onFailure(int errCode, String msg) {
                ToolsUtil.showToast("您已完成录入");
            }
        });
    }

    @Override
    public void refreshView() {
        // Only some branches below set a listener, so any listener from an earlier binding of this
        // holder is removed first.
        mBinding.tvContent.setOnClickListener(null);
        if (getData().getTypeId().equals(ITypeId.YUANFEN_SYSTEM_TIPS)) {
            // This type shows plain text: the HTML is parsed and flattened to a string, and the
            // extra view is made visible.
            String content = Html.fromHtml(getData().getContent()).toString();
            mBinding.tvContent.setText(content);
            mBinding.extraView.setVisibility(View.VISIBLE);
        } else {
            mBinding.extraView.setVisibility(View.GONE);
            Spanned spanned;
            // With no ext, the content alone is rendered, with images resolved by
            // CustomImageGetter.
            if (TextUtils.isEmpty(getData().getExt())) {
                spanned = Html.fromHtml(getData().getContent(), new CustomImageGetter(), null);
            } else {
                SystemExtBean extObject = JSON.parseObject(getData().getExt(), SystemExtBean.class);
                // The gray click text replaces the message content entirely and is parsed without
                // an image getter.
                if (extObject.getGray() != null && extObject.getGray().getAction() <= currentMaxAction) {
                    spanned = Html.fromHtml(extObject.getGray().getClick());
                    mBinding.tvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickItem(extObject);
                        }
                    });
                } else {
                    // Example: content "Tap " with link urlText "<a>here</a>" is rendered as the
                    // HTML "Tap <a>here</a>".
                    ExtLinkBean linkExt = JsonUtils.fromJson(getData().getExt(), ExtLinkBean.class);
                    String linTxt = "";
                    if (linkExt != null && linkExt.getLink() != null) {
                        linTxt = linkExt.getLink().getUrlText();
                    }
                    if (!TextUtils.isEmpty(linTxt)) {
                        String html = getData().getContent() + linTxt;
                        spanned = Html.fromHtml(html, new CustomImageGetter(), null);
                    } else {
                        spanned = Html.fromHtml(getData().getContent(), new CustomImageGetter(), null);
                    }
                    mBinding.tvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickItem(null);
                        }
                    });
                }
            }
            TextViewUtils.setSpannedText(mBinding.tvContent, spanned);
        }
        // LinkMovementMethod lets links inside the spanned text receive taps.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Clears any icon left from an earlier binding; only the icon style adds one back below.
        mBinding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        // Both tip styles get a rounded 8dp background, padding and left alignment; every other
        // type is reset to no background, zero padding and centered text.
        if (getData().getTypeId().equals(ITypeId.SYSTEM_TIPS_STYTLE) || getData().getTypeId().equals(ITypeId.SYSTEM_TIPS_STYTLE_ICON)) {
            mBinding.tvContent.setBackgroundResource(R.drawable.shape_bg_0f000000_8dp);
            mBinding.tvContent.setPadding(paddingleft, paddingTop, paddingleft, paddingTop);
            mBinding.tvContent.setGravity(Gravity.LEFT);
            if (getData().getTypeId().equals(ITypeId.SYSTEM_TIPS_STYTLE_ICON)) {//在消息提示消息之前，有个图标
                mBinding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_system_notice, 0, 0, 0);
            }
        } else {
            mBinding.tvContent.setBackground(null);
            mBinding.tvContent.setPadding(0, 0, 0, 0);
            mBinding.tvContent.setGravity(Gravity.CENTER);
        }
    }

}
