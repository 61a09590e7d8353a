/*
 * Decides whether a stored message gets a top banner, and builds it. handle picks a style from the
 * notify or message config for the type, turns the banner off for VIP users on some types, and
 * filters the style by the user's gender. buildHeaderBean then fills a HeaderBean with defaults
 * and per-type text, image, target intent and tracking params, returning null whenever no banner
 * should appear. A non-null bean is queued on HeaderBannerManager. Two novice-task types also
 * schedule a dialog event two seconds later, which can happen even when the banner itself is
 * dropped.
 */
package com.yy.leopard.socketio.chathandler;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.main.MainActivity;
import com.yy.leopard.business.msg.chat.bean.GiftMsgBean;
import com.yy.leopard.business.msg.chat.bean.GirlHeartBean;
import com.yy.leopard.business.msg.chat.bean.PolicyExtBean;
import com.yy.leopard.business.msg.chat.bean.SignalExtBean;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.business.msg.notice.bean.NotiExtObj;
import com.yy.leopard.business.msg.notice.bean.SnackBarExtBean;
import com.yy.leopard.business.space.activity.PointActivity;
import com.yy.leopard.business.space.activity.WelfareActivity;
import com.yy.leopard.config.ConfigMessageUtil;
import com.yy.leopard.config.ConfigNotifyUtil;
import com.yy.leopard.config.model.ConfigMessage_MessageType;
import com.yy.leopard.config.model.ConfigNotify_notifyType;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.multiproduct.videoline.bean.ShowNoviceTaskDialogEvent;
import com.yy.leopard.socketio.utils.ChatUtils;
import com.yy.leopard.socketio.utils.HeaderBannerManager;
import com.yy.leopard.socketio.utils.HeaderBean;
import com.yy.leopard.socketio.utils.StatisticsUtil;
import com.yy.util.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 头部通知消息
 */
public class HeaderChatHandler implements IChatHandler {
    public static final String TAG = "HeaderChatHandler";
    public static final int POSITION_TOP = 0;
    public static final int POSITION_BOTTOM = 1;

    /**
     * Header styles from config: NORMAL means no banner, HIGHLIGHT is shown only to men, ALERT
     * only to women, and DEFAULT to both; handle applies these rules.
     */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_HIGHLIGHT = 1;
    public static final int STYLE_ALERT = 2;
    public static final int STYLE_DEFAULT = 3;

    private Chat chat;

    public HeaderChatHandler(Chat chat) {
        this.chat = chat;
    }

    /**
     * 构建头部通知的数据对象
     * @param needReplace 是否需要替换
     * @param chat 聊天对象
     * @return 构建好的HeaderBean对象
     */
    private HeaderBean buildHeaderBean(int needReplace, Chat chat) {
        // Defaults for any type that does not override them: the message HTML as text, the
        // sender's avatar and id, a "去看看" button, the xqSnackbar show event and display type 3.
        HeaderBean headerBean = new HeaderBean();
        headerBean.setType(chat.getType());
        headerBean.setNeedReplace(needReplace);
        headerBean.setIcon(chat.getIcon());
        headerBean.setUserId(chat.getFrom());
        headerBean.setContentSpannable(new SpannableStringBuilder(Html.fromHtml(chat.getMsg())));
        headerBean.setButtonText("去看看");
        headerBean.setShowAvatar(true);
        String packageName = LeopardApp.getInstance().getPackageName();
        headerBean.setShowEvent("xqSnackbar");
        headerBean.setDisplayType(3);

        // Each case either refines the defaults or sets the bean to null, which means no banner.
        switch (chat.getType()) {
            case ITypeId.GIFT: // 礼物消息点击事件
                headerBean.setIntent(MainActivity.generalIntent(packageName, MainActivity.POSITION_MSG, "2"));
                headerBean.setButtonText("去看看");

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String nickname = chat.getNickname();
                spannableStringBuilder.append(nickname);
                spannableStringBuilder.append("送了你一个");
                // The colour span starts right after the nickname, so only the appended phrase is
                // coloured; for a 3-character nickname it covers positions 3 to 8 of the
                // 8-character text.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF3F")), nickname.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                headerBean.setContentSpannable(spannableStringBuilder);
                GiftMsgBean giftMsgBean = JSON.parseObject(chat.getExt(), GiftMsgBean.class);
                // A gift whose ext does not parse to a GiftMsgBean gets no banner, since the image
                // and record id come from it.
                if (giftMsgBean == null) {
                    headerBean = null;
                    break;
                }
                String giftImgHead = giftMsgBean.getGiftImgHead();
                headerBean.setImage(giftImgHead);
                // The same source and gift record id go with both the show and the click tracking
                // events.
                headerBean.addShowParam("source", "6");
                headerBean.addShowParam("giftrecordid", giftMsgBean.getGiftPackageRecordId());
                headerBean.setClickEvent("xqClickSnackbar");
                headerBean.addClickParam("source", "6");
                headerBean.addClickParam("giftrecordid", giftMsgBean.getGiftPackageRecordId());
                break;

            case "10027":
                // Types 10027, 10028 to 10030 and 10013 build their text from ext, so an empty ext
                // drops the banner; otherwise each opens a chat with the sender.
                if (StringUtils.isEmpty(chat.getExt())) {
                    headerBean = null;
                    break;
                }
                headerBean.setIntent(ChatActivity.generalIntent(packageName, chat.getFrom(), chat.getNickname(), chat.getIcon()));
                GirlHeartBean girlHeartBean = JSON.parseObject(chat.getExt(), GirlHeartBean.class);
                SpannableStringBuilder spannableStringBuilder11 = new SpannableStringBuilder();

                spannableStringBuilder11.append(chat.getNickname());
                // The snackbar word follows the nickname in the text, and the snackbar image also
                // comes from ext.
                spannableStringBuilder11.append(girlHeartBean.getSnackbarWord());
                headerBean.setImage(girlHeartBean.getSnackbarImage());
                spannableStringBuilder11.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF3F")), chat.getNickname().length(), spannableStringBuilder11.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                headerBean.setContentSpannable(spannableStringBuilder11);
                headerBean.setButtonText("去看看");
                break;

            case "10029":
            case "10028":
            case "10030":
                if (StringUtils.isEmpty(chat.getExt())) {
                    headerBean = null;
                    break;
                }
                headerBean.setIntent(ChatActivity.generalIntent(packageName, chat.getFrom(), chat.getNickname(), chat.getIcon()));
                SignalExtBean mSignalExtBean = JSON.parseObject(chat.getExt(), SignalExtBean.class);
                SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();

                spannableStringBuilder4.append(chat.getNickname());
                spannableStringBuilder4.append(mSignalExtBean.getSnackbarWord());
                String image = mSignalExtBean.getSnackbarImage();
                headerBean.setImage(image);
                spannableStringBuilder4.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF3F")), chat.getNickname().length(), spannableStringBuilder4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                headerBean.setContentSpannable(spannableStringBuilder4);
                // Unlike 10027, these types also take the button label from ext.
                headerBean.setButtonText(mSignalExtBean.getSnackbarBtnContent());
                break;

            case "-10032":
                // When novice tips are skipped, this returns at once with neither a banner nor a
                // dialog.
                if (ToolsUtil.shouldSkipNoviceTips()) {
                    headerBean = null;
                    return headerBean;
                }
                NotiExtObj notiExtObj = JSON.parseObject(chat.getExt(), NotiExtObj.class);
                // The novice dialog event is posted two seconds later, while the banner keeps the
                // default content.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ShowNoviceTaskDialogEvent(notiExtObj));
                    }
                }, 2000L);

                break;
            case "10013":

                if (StringUtils.isEmpty(chat.getExt())) {
                    headerBean = null;
                    break;
                }
                headerBean.setIntent(ChatActivity.generalIntent(packageName, chat.getFrom(), chat.getNickname(), chat.getIcon()));
                SnackBarExtBean snackBarExt = JSON.parseObject(chat.getExt(), SnackBarExtBean.class);
                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();

                spannableStringBuilder3.append(chat.getNickname());
                spannableStringBuilder3.append(snackBarExt.getContent());
                spannableStringBuilder3.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF3F")), chat.getNickname().length(), spannableStringBuilder3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                headerBean.setContentSpannable(spannableStringBuilder3);
                headerBean.setButtonText(snackBarExt.getBtnText());
                headerBean.addShowParam("source", "9");
                // The bean is fully built but kept only when the ext type is "0"; any other value
                // drops it.
                if (!snackBarExt.getType().equals("0")) {
                    headerBean = null;
                }
                break;
            case "-10001":
                // Points banner: opens PointActivity, hides the avatar, uses display type 0 and,
                // when ext parses, takes its button label from the ext content.
                headerBean.setIntent(PointActivity.generalIntent(packageName, PointActivity.BANNER));
                NotiExtObj noticeBean = JSON.parseObject(chat.getExt(), NotiExtObj.class);
                if (noticeBean != null) {
                    headerBean.setButtonText(noticeBean.getContent());
                }
                headerBean.setShowAvatar(false);
                headerBean.addShowParam("source", "5");
                headerBean.setDisplayType(0);
                break;
            case "-10002": //新手任务弹窗提示
                if (ToolsUtil.shouldSkipNoviceTips()) {
                    headerBean = null;
                    return headerBean;
                }
                NotiExtObj extObj = JSON.parseObject(chat.getExt(), NotiExtObj.class);
                headerBean.setIntent(WelfareActivity.generalIntent(packageName, WelfareActivity.SOURCE_SNACKBAR));
                headerBean.setShowAvatar(false);
                headerBean.setButtonText(extObj.getContent());
                headerBean.addShowParam("source", String.valueOf(extObj.getSource()));
                // The dialog is scheduled before the gender check below, so men still get the
                // novice dialog even though their banner is dropped.
                if (extObj.getIsNoviceTask() == 1) {
                    UIUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new ShowNoviceTaskDialogEvent(extObj));
                        }
                    }, 2000L);

                }

                if (UserUtil.isMan()) {
                    headerBean = null;
                    return headerBean;
                }

                break;
            default:
                // Category one messages open a chat with the sender and may be reshaped by a
                // policy ext; any other type not listed above gets no banner.
                if (ChatUtils.isCategoryOne(chat.getType())) {
                    headerBean.setIntent(ChatActivity.generalIntent(packageName, chat.getFrom(), chat.getNickname(), chat.getIcon()));
                    PolicyExtBean policyExtBean = null;
                    // A malformed ext is caught and treated like a missing one, which keeps the
                    // default banner.
                    try {
                        policyExtBean = JSON.parseObject(chat.getExt(), PolicyExtBean.class);
                    } catch (Exception e) {
                        policyExtBean = null;
                    }
                    if (policyExtBean != null) {
                        // needShow 1 builds two lines, nickname then content, styled grey at 12 dp
                        // from the newline to the end; needShow 0 drops the banner, and any other
                        // value keeps the defaults.
                        if (policyExtBean.getNeedShow() == 1) {
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                            spannableStringBuilder2.append(chat.getNickname() + "\n");
                            spannableStringBuilder2.append(policyExtBean.getContent());
                            //设置颜色
                            spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#C8CFDA")), chat.getNickname().length(), spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(12, true), chat.getNickname().length(), spannableStringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            headerBean.setContentSpannable(spannableStringBuilder2);
                            headerBean.addShowParam("source", "10");
                            headerBean.setButtonText(policyExtBean.getBtnContent());
                        } else if (policyExtBean.getNeedShow() == 0) {
                            headerBean = null;
                        }
                    }

                } else {
                    headerBean = null;
                }

                break;
        }
        // A bean whose text came out empty is dropped; the early returns above skip this check.
        if (headerBean != null && headerBean.getContentSpannable() != null && headerBean.getContentSpannable().length() == 0) {
            headerBean = null;
        }
        return headerBean;
    }

    /**
     * 处理消息，根据消息的来源和类型决定是否显示头部通知
     * @param source 消息的来源
     */
    @Override
    public void handle(StatisticsUtil.PushSource source) {
        if (chat == null) return;
        String type = chat.getType();
        // STYLE_NORMAL is the fallback when no config entry exists, so an unconfigured type shows
        // no banner unless a branch below sets another style.
        int needHeader = STYLE_NORMAL;
        int needReplace = 0;
        // Category two types read the notify config; negative types other than -10003 always use
        // STYLE_DEFAULT; -10003 and all remaining types read the message config, and VIP users get
        // no banner for them.
        if (ChatUtils.isCategoryTwo(type)) {
            ConfigNotify_notifyType notifyType = ConfigNotifyUtil.notifyType(type);
            if (notifyType != null) {
                needHeader = notifyType.getNeedHeader();
                needReplace = notifyType.getNeedReplace();
            }
        } else if (ChatUtils.isNegativeType(type)) {
            if ("-10003".equals(type)) {
                ConfigMessage_MessageType messageType = ConfigMessageUtil.MessageType(type);
                if (messageType != null) {
                    needHeader = messageType.getNeedHeader();
                    needReplace = messageType.getNeedReplace();
                }
                if (UserUtil.isVip()) {
                    needHeader = STYLE_NORMAL;
                }
            } else {
                needHeader = STYLE_DEFAULT;
            }
        } else {
            ConfigMessage_MessageType messageType = ConfigMessageUtil.MessageType(type);
            if (messageType != null) {
                needHeader = messageType.getNeedHeader();
                needReplace = messageType.getNeedReplace();
            }
            if (UserUtil.isVip()) needHeader = STYLE_NORMAL;
        }
        if (needHeader == STYLE_NORMAL) return;
        // Gender filter: men never see ALERT banners and women never see HIGHLIGHT ones.
        if (UserUtil.isMan() && needHeader == STYLE_ALERT)
            return;
        if (!UserUtil.isMan() && needHeader == STYLE_HIGHLIGHT)
            return;
        // needReplace passes from config into the bean unchanged.
        HeaderBean headerBean = buildHeaderBean(needReplace, chat);
        if (headerBean != null) {
            HeaderBannerManager.getInstance().addBanner(headerBean);
        }
    }

}
