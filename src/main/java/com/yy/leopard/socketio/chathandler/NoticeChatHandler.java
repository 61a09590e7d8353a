/*
 * Turns a pushed system notice into a stored NoticeBean: handle first reports the message and its
 * channel, then saves the bean that toNoticeBean builds. The builder copies the chat's fields,
 * fills gaps from the current user and the type's configuration, and adds ext fields when the ext
 * parses.
 */
package com.yy.leopard.socketio.chathandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.config.ConfigNotifyUtil;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.entities.NoticeBean;
import com.yy.leopard.socketio.utils.StatisticsUtil;

/**
 * A system notice (type 2xxxx): kept as an unread notice of the current user, in the group its
 * ext names, linked to the page its type's configuration names.
 */
public class NoticeChatHandler implements IChatHandler {
    private final Chat chat;

    public NoticeChatHandler(Chat chat) {
        this.chat = chat;
    }

    @Override
    public void handle(StatisticsUtil.PushSource source) {
        // Reporting comes before saving, so the message is counted even if the save throws.
        StatisticsUtil.recordMessageStatus(chat, source);
        NoticeBeanDaoUtil.saveNotice(toNoticeBean(chat));
    }

    static NoticeBean toNoticeBean(Chat chat) {
        NoticeBean notice = new NoticeBean();
        notice.setId(chat.getType());
        notice.setMsgId(chat.getMsgId());
        notice.setSendId(chat.getFrom());
        // When the chat names no receiver, the notice is filed under the logged-in user's id.
        notice.setToUserId(chat.getToUser() != null ? chat.getToUser() : UserUtil.getUidString());
        notice.setSendUserNickName(chat.getNickname());
        notice.setSendUserIcon(chat.getIcon());
        notice.setContent(chat.getMsg());
        notice.setSendTime(String.valueOf(chat.getCTime()));
        notice.setExt(chat.getExt());
        notice.setIsRead(0);
        notice.setNoticeLink(ConfigNotifyUtil.notifyType(chat.getType()).getNotice_link());
        JSONObject ext = null;
        try {
            // A malformed ext must not lose the notice: a parse failure leaves ext null, the raw
            // text is still stored, and the title, group and content fields stay unset.
            ext = chat.getExt() == null ? null : JSON.parseObject(chat.getExt());
        } catch (RuntimeException e) {
            ext = null;
        }
        if (ext != null) {
            notice.setTitle(ext.getString("title"));
            // getIntValue yields 0 for a missing key, so group and hasContent default to 0.
            notice.setGroup(ext.getIntValue("group"));
            notice.setContentLink(ext.getString("contentLink"));
            notice.setContentType(ext.getString("contentType"));
            notice.setContentUrl(ext.getString("contentUrl"));
            notice.setHasContent(ext.getIntValue("hasContent"));
        }
        return notice;
    }
}
