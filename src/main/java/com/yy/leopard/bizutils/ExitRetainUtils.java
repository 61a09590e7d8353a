/*
 * Groups three Serializable value classes for the retain dialogs. Each is filled once through its
 * constructor and only read afterwards, since none has setters. Serializable lets them travel in a
 * Bundle or Intent extra.
 */
package com.yy.leopard.bizutils;

import java.io.Serializable;

/** What the dialogs that ask a leaving user to stay show. */
public class ExitRetainUtils {

    private ExitRetainUtils() {
    }

    /** Someone who wrote to the user. */
    public static class RetainData implements Serializable {
        private long userId;
        private String userIcon;

        /**
         * Leaves userId 0 and userIcon null.
         */
        public RetainData() {
        }

        public RetainData(long userId, String userIcon) {
            this.userId = userId;
            this.userIcon = userIcon;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserIcon() {
            return userIcon;
        }
    }

    /** A conversation with an unread message. */
    public static class SimpleInbox implements Serializable {
        /**
         * Ids are text here but long in RetainData, so moving between the two needs parsing.
         */
        private String userId;
        private String nickName;
        private String receiveIcon;

        public SimpleInbox() {
        }

        public SimpleInbox(String userId, String nickName, String receiveIcon) {
            this.userId = userId;
            this.nickName = nickName;
            this.receiveIcon = receiveIcon;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReceiveIcon() {
            return receiveIcon;
        }
    }

    /** The online task: minutes done of total. */
    public static class retainTaskData implements Serializable {
        /**
         * Nothing keeps complete within total, and total may be 0, so a reader taking their ratio
         * has to check it.
         */
        private int complete;
        private int total;

        public retainTaskData() {
        }

        public retainTaskData(int complete, int total) {
            this.complete = complete;
            this.total = total;
        }

        public int getComplete() {
            return complete;
        }

        public int getTotal() {
            return total;
        }
    }
}
