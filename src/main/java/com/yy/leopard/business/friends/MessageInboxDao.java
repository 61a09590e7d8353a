package com.yy.leopard.business.friends;

import java.util.List;

/**
 * Data access for the conversation list (table_message_inbox). The database holds one account's
 * data, so a conversation is found by the other user's id.
 */
public interface MessageInboxDao {

    long insert(MessageInboxBean bean);

    int update(MessageInboxBean... beans);

    int delete(MessageInboxBean bean);

    /**
     * The conversation of ownerId with userId, or null.
     */
    MessageInboxBean getMsgInbox(String ownerId, String userId);

    /**
     * Visible conversations, newest first.
     */
    List<MessageInboxBean> getAllMsgInbox();

    /**
     * Visible conversations of the new (1) or old (0) mail box, newest first.
     */
    List<MessageInboxBean> getMsgInboxByNewMailBox(int newMailBox);

    /**
     * Sum of the unread counts of the visible conversations.
     */
    int getAllUnReadCount();
}
