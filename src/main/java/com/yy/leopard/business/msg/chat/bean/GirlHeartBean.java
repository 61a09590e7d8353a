/*
 * Groups a gift order id, a list of HeartListBean rows, a list of ListReward entries, and a
 * snackbar image and text. The two row types are static nested classes, so each can be created
 * without an outer GirlHeartBean. Both lists are stored and returned by reference, so a caller
 * that changes the list it got also changes this bean.
 */
package com.yy.leopard.business.msg.chat.bean;

import java.util.List;

public class GirlHeartBean {
    private String giftOrderId;
    /**
     * heartList is public, unlike the other fields, so code can read or replace it directly
     * without going through setHeartList. Nothing gives it a default, so readers must handle null.
     */
    public List<HeartListBean> heartList;
    private List<ListReward> listReward;
    private String snackbarImage;
    private String snackbarWord;

    public String getGiftOrderId() {
        return giftOrderId;
    }

    public void setGiftOrderId(String giftOrderId) {
        this.giftOrderId = giftOrderId;
    }

    public List<HeartListBean> getHeartList() {
        return heartList;
    }

    public void setHeartList(List<HeartListBean> heartList) {
        this.heartList = heartList;
    }

    public List<ListReward> getListReward() {
        return listReward;
    }

    public void setListReward(List<ListReward> listReward) {
        this.listReward = listReward;
    }

    public String getSnackbarImage() {
        return snackbarImage;
    }

    public void setSnackbarImage(String snackbarImage) {
        this.snackbarImage = snackbarImage;
    }

    public String getSnackbarWord() {
        return snackbarWord;
    }

    public void setSnackbarWord(String snackbarWord) {
        this.snackbarWord = snackbarWord;
    }

    /**
     * One heart row with a score, a status, an id, an image URL, a rewardIntegral, a reward flag
     * and an icon URL. Its ints default to 0 and its boolean to false, so a row built from partial
     * data reads as zero-scored and not rewarded.
     */
    public static class HeartListBean {
        private int giftScore;
        private int giftStatus;
        private String id;
        private String imageUrl;
        private int rewardIntegral;
        /**
         * successGetReward is false until set; isSuccessGetReward is the getter that follows the
         * boolean naming form.
         */
        private boolean successGetReward;
        /** The sender's avatar, copied from the message so that each heart row can show it. */
        private String userIconUrl;

        public String getUserIconUrl() {
            return userIconUrl;
        }

        public void setUserIconUrl(String userIconUrl) {
            this.userIconUrl = userIconUrl;
        }

        public int getGiftScore() {
            return giftScore;
        }

        public void setGiftScore(int giftScore) {
            this.giftScore = giftScore;
        }

        public int getGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(int giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getRewardIntegral() {
            return rewardIntegral;
        }

        public void setRewardIntegral(int rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
        }

        public boolean isSuccessGetReward() {
            return successGetReward;
        }

        public void setSuccessGetReward(boolean successGetReward) {
            this.successGetReward = successGetReward;
        }
    }

    /**
     * One reward entry with two description texts, a colour string, an end time and a reward flag.
     */
    public static class ListReward {
        private String additionalDescribe;
        /**
         * color is kept as a raw String; nothing here parses or checks its format.
         */
        private String color;
        private String describe;
        /**
         * endTime is a long, unlike the int fields, so values past 2,147,483,647 fit without
         * overflow; it reads 0 when unset.
         */
        private long endTime;
        private boolean reward;

        public String getAdditionalDescribe() {
            return additionalDescribe;
        }

        public void setAdditionalDescribe(String additionalDescribe) {
            this.additionalDescribe = additionalDescribe;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public boolean isReward() {
            return reward;
        }

        public void setReward(boolean reward) {
            this.reward = reward;
        }
    }
}
