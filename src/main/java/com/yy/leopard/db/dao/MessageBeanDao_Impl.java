/*
 * Implements MessageBeanDao by passing hand-written SQL and bind values to DaoSupport, while
 * MessageTable supplies the column list, the row binder and the row reader. Each method copies the
 * matching interface query but uses positional ? in place of named parameters. Argument order must
 * therefore follow placeholder order, and conversation queries get their first four values from
 * between. Writes go through DaoSupport.insert, each and execute; reads go through one, list and
 * number.
 */
package com.yy.leopard.db.dao;

import androidx.room.RoomDatabase;

import com.yy.leopard.db.schema.MessageTable;
import com.yy.leopard.entities.MessageBean;

import java.util.List;

public final class MessageBeanDao_Impl implements MessageBeanDao {
    /**
     * Shared prefix; each query appends its conditions directly after it.
     */
    private static final String SELECT = "SELECT * FROM table_message WHERE ";
    /**
     * Holds four placeholders in the order sendId, receiveId, sendId, receiveId, which between
     * fills with self, peer, peer, self.
     */
    private static final String BETWEEN_ARGS = "((sendId = ? AND receiveId = ?) OR (sendId = ? AND receiveId = ?))";
    /**
     * The only state of the DAO; it is handed unchanged to every DaoSupport call.
     */
    private final RoomDatabase database;

    public MessageBeanDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Builds the bind array for BETWEEN_ARGS. For self "a", peer "b" and one extra value 5, it
     * returns ["a","b","b","a",5]. Extra values always land after the four conversation values, so
     * they fit only SQL whose further placeholders come after BETWEEN_ARGS.
     */
    private Object[] between(String self, String peer, Object... more) {
        Object[] args = new Object[4 + more.length];
        args[0] = self;
        args[1] = peer;
        args[2] = peer;
        args[3] = self;
        // When more is empty, nothing is copied and exactly four values remain.
        System.arraycopy(more, 0, args, 4, more.length);
        return args;
    }

    @Override
    public long[] insert(MessageBean... messages) {
        // INSERT OR REPLACE mirrors the REPLACE strategy declared on the interface;
        // MessageTable::bind fills each row's values.
        return DaoSupport.insert(database, "INSERT OR REPLACE " + MessageTable.INSERT_COLUMNS, MessageTable::bind, messages);
    }

    @Override
    public int update(MessageBean... messages) {
        // For each message, bind fills the SET values and returns a number, which bindKey uses as
        // the position where the key of the WHERE clause starts.
        return DaoSupport.each(database, MessageTable.UPDATE, (s, v) -> MessageTable.bindKey(s, v, MessageTable.bind(s, v)), messages);
    }

    @Override
    public int delete(MessageBean message) {
        // Only the key is bound, starting at placeholder 1, because the delete statement binds
        // nothing else.
        return DaoSupport.each(database, MessageTable.DELETE, (s, v) -> MessageTable.bindKey(s, v, 1), message);
    }

    @Override
    public List<MessageBean> getAllMessageBean() {
        return DaoSupport.list(database, "SELECT * FROM table_message", MessageTable::read);
    }

    @Override
    public MessageBean getMessageByClientMsgId(String clientMsgId) {
        return DaoSupport.one(database, SELECT + "clientMsgId = ?", MessageTable::read, clientMsgId);
    }

    @Override
    public MessageBean getMessageByMsgId(String msgId) {
        return DaoSupport.one(database, SELECT + "msgId = ? LIMIT 1", MessageTable::read, msgId);
    }

    @Override
    public MessageBean getUserMessageByMsgId(String uid, String msgId) {
        // msgId goes first and uid twice, matching the three placeholders in order.
        return DaoSupport.one(database, SELECT + "msgId = ? AND (sendId = ? OR receiveId = ?) LIMIT 1", MessageTable::read, msgId, uid, uid);
    }

    @Override
    public int countMessages(String sendId, String receiveId, int isShow) {
        // Values follow the placeholder order sendId, receiveId, isShow, and isShow is bound as an
        // int.
        return DaoSupport.number(database, "SELECT COUNT(*) FROM table_message WHERE sendId = ? AND receiveId = ? AND isShow = ? AND otherReadState = 0", sendId, receiveId, isShow);
    }

    @Override
    public MessageBean getConversationMessage(String self, String peer) {
        return DaoSupport.one(database, SELECT + BETWEEN_ARGS + " LIMIT 1", MessageTable::read, between(self, peer));
    }

    @Override
    public MessageBean getFirstMessage(String self, String peer) {
        return DaoSupport.one(database, SELECT + BETWEEN_ARGS + " ORDER BY sendTime ASC LIMIT 1", MessageTable::read, between(self, peer));
    }

    @Override
    public MessageBean getLastMessage(String self, String peer) {
        // The isShow condition comes after BETWEEN_ARGS, so the four values from between still
        // line up with the first four placeholders.
        return DaoSupport.one(database, SELECT + BETWEEN_ARGS + " AND isShow = 1 ORDER BY sendTime DESC LIMIT 1", MessageTable::read, between(self, peer));
    }

    @Override
    public MessageBean getLatestMessage(String self, String peer) {
        return DaoSupport.one(database, SELECT + BETWEEN_ARGS + " ORDER BY sendTime DESC LIMIT 1", MessageTable::read, between(self, peer));
    }

    @Override
    public MessageBean getWelcomeMessage(String self, String peer) {
        return DaoSupport.one(database, SELECT + BETWEEN_ARGS + " ORDER BY sendTime ASC LIMIT 1", MessageTable::read, between(self, peer));
    }

    @Override
    public MessageBean getMessageByIds(String self, String fromUid, String giftPackageId) {
        // The interface lists self before fromUid, but the SQL needs the sender first, so values
        // go in as fromUid, self, giftPackageId. giftPackageId is wrapped in %, so an id "12" also
        // matches ext text containing "123".
        return DaoSupport.one(database, SELECT + "sendId = ? AND receiveId = ? AND ext LIKE '%' || ? || '%' ORDER BY sendTime DESC LIMIT 1", MessageTable::read, fromUid, self, giftPackageId);
    }

    @Override
    public List<MessageBean> getMessageHistory(String self, String peer) {
        return DaoSupport.list(database, SELECT + BETWEEN_ARGS + " ORDER BY sendTime ASC", MessageTable::read, between(self, peer));
    }

    @Override
    public List<MessageBean> getMessageList(String self, String peer) {
        return DaoSupport.list(database, SELECT + BETWEEN_ARGS + " AND isShow = 1 ORDER BY sendTime ASC", MessageTable::read, between(self, peer));
    }

    @Override
    public List<MessageBean> getMessagesBetween(String self, String peer) {
        return DaoSupport.list(database, SELECT + BETWEEN_ARGS + " ORDER BY sendTime ASC", MessageTable::read, between(self, peer));
    }

    @Override
    public List<MessageBean> getMessagesSince(long since) {
        // since is bound as a long against sendTime.
        return DaoSupport.list(database, SELECT + "sendTime >= ? ORDER BY sendTime ASC", MessageTable::read, since);
    }

    @Override
    public List<MessageBean> getSpecialMessages(String self, String peer) {
        // SPECIAL_TYPES is concatenated into the SQL as literal text rather than bound, so it must
        // stay valid SQL.
        return DaoSupport.list(database, SELECT + BETWEEN_ARGS + " AND typeId IN " + SPECIAL_TYPES + " ORDER BY sendTime ASC", MessageTable::read, between(self, peer));
    }

    @Override
    public int markReadByPeer(String self, String peer, long time) {
        // Only rows still at otherReadState 0 change, so the count returned is the number newly
        // marked. Repeating the call with the same time returns 0.
        return DaoSupport.execute(database, "UPDATE table_message SET otherReadState = 1 WHERE sendId = ? AND receiveId = ? AND sendTime <= ? AND otherReadState = 0", self, peer, time);
    }

    @Override
    public int updateNameAndAvatar(String avatar, String nickName, String sendId, String receiveId) {
        // avatar and nickName fill the SET clause first, then sendId and receiveId fill the WHERE
        // clause.
        return DaoSupport.execute(database, "UPDATE table_message SET avatar = ?, nickName = ? WHERE sendId = ? AND receiveId = ?", avatar, nickName, sendId, receiveId);
    }
}
