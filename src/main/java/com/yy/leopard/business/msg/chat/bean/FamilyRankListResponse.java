/*
 * Carries a ranked list of FamilyRankInfo entries, each pairing a chat room id with an int score.
 * The class does no sorting, so the list keeps whatever order the setter or a direct field write
 * supplies.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class FamilyRankListResponse extends BaseResponse {
    /**
     * A public field as well as the accessors, and both give the same list.
     */
    public List<FamilyRankInfo> infoViewList;

    public List<FamilyRankInfo> getInfoViewList() {
        return infoViewList;
    }

    public void setInfoViewList(List<FamilyRankInfo> infoViewList) {
        this.infoViewList = infoViewList;
    }

    public static class FamilyRankInfo {
        private String chatRoomId;
        private int score;

        public String getChatRoomId() {
            return chatRoomId;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
