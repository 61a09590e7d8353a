/*
 * Renders the admin and notice rows of a message list and routes a tap on a row to the action that
 * notice asks for. Only item type 1 is registered, so each row goes through the single branch of
 * convert: it draws the portrait and builds the text, and for the notice whose id is the string
 * "20019" it also shows a gift image panel. Taps go to clickItem, which uses the link or the
 * configured notice_link type to decide the action. An AnswerGoodReward claim is marked received
 * in memory by setCurrentGetGiftBean, and the host must then call savetCurrentGetGiftBean to store
 * it and refresh the list. setGetRewardListener must be called before reward rows can be tapped.
 */
package com.yy.leopard.business.msg.chat.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.image.ImageLoader;

import com.google.gson.Gson;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.TextViewUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.bean.AdminGiftBean;
import com.yy.leopard.business.msg.chat.bean.ExtLinkBean;
import com.yy.leopard.business.msg.chat.bean.GiftPicBean;
import com.yy.leopard.business.msg.chat.inter.GetRewardListener;
import com.yy.leopard.business.msg.notice.NoticeIntentHandler;
import com.yy.leopard.business.space.GiftShowActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.comutils.CustomImageGetter;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.config.ConfigNotifyUtil;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.socketio.utils.NotificationUtil;
import com.yy.leopard.widget.NoLineColorClickableSpan;

import java.util.List;

public class AdminChatAdapter extends BaseMultiItemQuickAdapter<NoticeBean, BaseViewHolder> {
    /**
     * Receives the luckyReward and AnswerGoodReward taps from clickItem; it is called without a
     * null check, so it must be set before those rows are tapped.
     */
    private GetRewardListener getRewardListener;

    /**
     * Holds the notice last marked as received by an AnswerGoodReward tap, until
     * savetCurrentGetGiftBean stores it; it stays null until the first such tap.
     */
    private NoticeBean currentGetGiftBean;//当前领取的答题好评礼品已领取

    public AdminChatAdapter(List<NoticeBean> data) {
        super(data);
        //消息默认都为文字
        addItemType(1, R.layout.chat_admin_text_left_holder);
    }


    /**
     * 点击一项事件
     */
    private void clickItem(NoticeBean item) {
        // A link URL in the ext JSON takes priority over every notice_link type; the config-driven
        // switch below runs only when no URL is found.
        ExtLinkBean extLinkBean = JsonUtils.fromJson(item.getExt(), ExtLinkBean.class);
        String at = "";
        if (extLinkBean != null && extLinkBean.getLink() != null) {
            at = extLinkBean.getLink().getUrl();
        }
        if (!TextUtils.isEmpty(at)) {
            UmsAgentApiManager.onNoticeLinkClick(item.getSendId());
            NotificationUtil.openUri((Activity) mContext, at);
        } else {
            // The notice_link string that config maps to this notice id chooses the action, e.g.
            // "luckyReward" hands the parsed gift id, product name and red packet count to the
            // listener.
            String id = ConfigNotifyUtil.notifyType(item.getId()).getNotice_link();
            switch (id) {
                case "luckyReward":
                    AdminGiftBean adminLuckGiftBean = new Gson().fromJson(item.getExt(), AdminGiftBean.class);
                    getRewardListener.setGetRewardListenerOnClick(adminLuckGiftBean.getId(), adminLuckGiftBean.getProductName(), adminLuckGiftBean.getRedPacketCount());
                    break;
                case "AnswerGoodReward":
                    AdminGiftBean adminGiftBean = new Gson().fromJson(item.getExt(), AdminGiftBean.class);
                    // A gift that is already received does nothing on a repeat tap, so it cannot
                    // be claimed twice from the same row.
                    if (!adminGiftBean.isGetGift()) {
                        getRewardListener.setGoodAnswerListenerOnClick(adminGiftBean);
                        setCurrentGetGiftBean(item, adminGiftBean);
                        UmsAgentApiManager.onGoodAnswerRewardClick();
                    }
                    break;
                default:
                    NoticeIntentHandler.openActByNotice(mContext, item);
                    break;
            }
            // This runs after the switch for every non-link notice, so any such row with an
            // "exchangeCode" extra also copies the code and shows the toast.
            Object obj = item.getExtra("exchangeCode");
            if (obj != null) {
                setClipboard(obj.toString());
                ToolsUtil.showToast("兑换码已复制到剪切板");
            }
        }
    }

    /**
     * Sets the received flag and writes the bean back into the notice's ext JSON, so the row's
     * label turns grey on the next bind and the later database update saves the flag too.
     */
    private void setCurrentGetGiftBean(NoticeBean item, AdminGiftBean adminGiftBean) {
        adminGiftBean.setGetGift(true);
        currentGetGiftBean = item;
        currentGetGiftBean.setExt(new Gson().toJson(adminGiftBean));
    }

    /**
     * 保存最近领取的礼品的状态
     */
    public void savetCurrentGetGiftBean() {
        // Stores the notice kept by setCurrentGetGiftBean, and in the callback redraws the whole
        // list so the row shows its received state; it must follow a claim, because before one the
        // field is null.
        NoticeBeanDaoUtil.updateNoticeWithCallback(currentGetGiftBean, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer value) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 复制领取内容
     */
    public void setClipboard(String copy) {
        // Puts the text on the system clipboard as a plain-text clip labelled "exchangeCode".
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("exchangeCode", copy);
        cm.setPrimaryClip(data);
    }

    public void setGetRewardListener(GetRewardListener getRewardListener) {
        this.getRewardListener = getRewardListener;
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeBean item) {
        switch (item.getItemType()) {
            case 1:
                String head = item.getSendUserIcon();
                ImageLoader.getInstance().loadPlaceholder(
                        mContext,
                        head,
                        helper.getView(R.id.iv_portrait),
                        R.mipmap.icon_notice_head40,
                        R.mipmap.icon_notice_head40);
                // Clears any listener left on a recycled view, because only the plain-text branch
                // below sets one.
                helper.getView(R.id.tv_content).setOnClickListener(null);
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_content, "");
                } else {
                    // A title with "#click" is split around an inline clickable nickname; other
                    // titles are built as HTML with a prompt that depends on the type.
                    if (item.getTitle().indexOf("#click") > -1) {
                        String contents = item.getTitle();
                        String id = ConfigNotifyUtil.notifyType(item.getId()).getNotice_link();
                        SpanUtils spanUtils = new SpanUtils();
                        // Text before the marker is kept as plain text. For example, with the
                        // title "Hi #clickTom sent a gift" and the nick "Tom", "Hi " is appended
                        // here and contents becomes "#clickTom sent a gift".
                        if (contents.indexOf("#click") > 0) {
                            spanUtils.append(contents.substring(0, contents.indexOf("#click")));
                            contents = contents.substring(contents.indexOf("#click"));
                        }
                        // Dropping the six characters of "#click" leaves "Tom sent a gift"; the
                        // text right after the marker must start with the "nick" extra, whose
                        // length sets how much of it becomes the link.
                        contents = contents.substring(6);
                        String nickname = (String) item.getExtra("nick");
                        spanUtils.append(contents.substring(0, nickname.length())).setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                            @Override
                            public void onClick(View widget) {
                                // The "userId" extra may be an Integer or a Long, and either opens
                                // the profile with the constant 4; any other type makes the tap do
                                // nothing.
                                if (item.getExtra("userId") instanceof Integer) {
                                    OtherSpaceActivity.openActivity(mContext, (int) item.getExtra("userId"), 4);
                                } else if (item.getExtra("userId") instanceof Long) {
                                    OtherSpaceActivity.openActivity(mContext, (Long) item.getExtra("userId"), 4);
                                }
                            }
                        });
                        spanUtils.append(contents.substring(nickname.length()));

                        if ("exceptVoice".equals(id)) {
                            spanUtils.append("\n\n点击填写 >>");
                        }
                        // This second click span is registered after the trailing text and the
                        // optional prompt, and it routes to clickItem just as the plain branch's
                        // listener does.
                        spanUtils.setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                            @Override
                            public void onClick(View widget) {
                                clickItem(item);
                            }
                        });
                        TextView textView = helper.getView(R.id.tv_content);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setText(spanUtils.create());
                    } else {
                        String text = "";
                        String id = ConfigNotifyUtil.notifyType(item.getId()).getNotice_link();
                        if ("uploadPic".equals(id)) {
                            text = item.getTitle() + " <br><br><font color='#1DB8F1'>点击上传 >>";
                        } else if ("uploadShowTime".equals(id)) {
                            text = item.getTitle() + " <br><br><font color='#1DB8F1'>点击立即上传 >>";
                        } else if ("editInfo".equals(id)) {
                            text = item.getTitle() + " <br><br><font color='#1DB8F1'>点击填写 >>";
                        } else if ("luckyReward".equals(id)) {
                            text = item.getTitle() + " <br><br><font color='#1DB8F1'>点击领取 >>";
                        } else if ("toOtherSpace".equals(id)) {
                            text = item.getTitle() + " <br><br><font color='#1DB8F1'>点击查看 >>";
                        } else if ("AnswerGoodReward".equals(id)) {
                            AdminGiftBean adminBean = new Gson().fromJson(item.getExt(), AdminGiftBean.class);
                            // The AnswerGoodReward label comes from the stored isGetGift flag,
                            // grey and received once setCurrentGetGiftBean has flipped it,
                            // otherwise the blue claim prompt.
                            text = adminBean.isGetGift() ? item.getTitle() + " <br><br><font color='#C2C4CB'>已领取" : item.getTitle() + " <br><br><font color='#1DB8F1'>点击领取 >>";
                        } else {
                            // For other types, the link's display text, if present, is appended to
                            // the title; the link URL itself is only used by clickItem.
                            ExtLinkBean extLinkBean = JsonUtils.fromJson(item.getExt(), ExtLinkBean.class);
                            String at = "";
                            if (extLinkBean != null && extLinkBean.getLink() != null) {
                                at = extLinkBean.getLink().getUrlText();
                            }
                            if (!TextUtils.isEmpty(at)) {
                                text = item.getTitle() + at;
                            } else {
                                text = item.getTitle();
                            }
                        }

                        Spanned spanned = null;
                        // The "20019" notice is parsed from the raw title alone, without the
                        // CustomImageGetter or any appended prompt.
                        if ("20019".equals(item.getId())) {
                            spanned = Html.fromHtml(item.getTitle());
                        } else {
                            spanned = Html.fromHtml(text, new CustomImageGetter(), null);
                        }
                        TextView textView = helper.getView(R.id.tv_content);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        TextViewUtils.setSpannedText(textView, spanned);

                        helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clickItem(item);
                            }
                        });
                    }
                }

                // The gift panel is shown only for the "20019" notice and is hidden for all
                // others, so a recycled view does not keep a gift image from an earlier row.
                if ("20019".equals(item.getId())) {
                    helper.getView(R.id.rl_image).setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholder(
                            mContext,
                            item.getSendUserIcon(),
                            helper.getView(R.id.iv_portrait_image),
                            R.mipmap.icon_notice_head40,
                            R.mipmap.icon_notice_head40);
                    String ext = item.getExt();
                    GiftPicBean giftPicBean = new Gson().fromJson(ext, GiftPicBean.class);
                    if (giftPicBean != null && giftPicBean.getPicUrl() != null) {
                        ImageLoader.getInstance().loadImage(mContext, giftPicBean.getPicUrl(), helper.getView(R.id.iv_gift));
                    }
                    helper.getView(R.id.rl_image).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The gift page opens with the user's sex value when it is 0 or 1; any
                            // other value makes the tap do nothing.
                            if (UserUtil.getUserSex() == 0) {
                                GiftShowActivity.openActivity((Activity) mContext, 0);
                            } else if (UserUtil.getUserSex() == 1) {
                                GiftShowActivity.openActivity((Activity) mContext, 1);
                            }
                        }
                    });
                } else {
                    helper.getView(R.id.rl_image).setVisibility(View.GONE);
                }
                break;
        }
    }
}
