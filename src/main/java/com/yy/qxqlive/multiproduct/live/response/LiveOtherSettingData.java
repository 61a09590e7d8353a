/*
 * Models a reply whose useful data sits two levels deep: the response holds a UserSettingViewBean,
 * which holds a UserInfoBean with profile values. Reading a value takes getUserSettingView(), then
 * getUserInfo(), then a getter, and either of the first two can return null when that level was
 * never set. Both nested levels are Serializable, while the outer response only extends
 * BaseResponse.
 */
package com.yy.qxqlive.multiproduct.live.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;

/** Reply body of the live-room server; fields as the room code reads them. */
public class LiveOtherSettingData extends BaseResponse {
    /**
     * Null until set; callers must check it before reaching into getUserInfo.
     */
    private UserSettingViewBean userSettingView;

    public UserSettingViewBean getUserSettingView() {
        return userSettingView;
    }

    public void setUserSettingView(UserSettingViewBean userSettingView) {
        this.userSettingView = userSettingView;
    }


    public static class UserSettingViewBean implements Serializable {
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }


        /**
         * Mixes text and int fields: height and income are Strings kept as given, while weight,
         * emotionalState and objective are raw int values.
         */
        public static class UserInfoBean implements Serializable {
            private String heightAndUnit;
            /**
             * Plain int with no unit attached here; 0 when missing.
             */
            private int weight;
            private String profession;
            private String income;
            private int emotionalState;
            private int objective;

            public String getHeightAndUnit() {
                return heightAndUnit;
            }

            public void setHeightAndUnit(String heightAndUnit) {
                this.heightAndUnit = heightAndUnit;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public int getEmotionalState() {
                return emotionalState;
            }

            public void setEmotionalState(int emotionalState) {
                this.emotionalState = emotionalState;
            }

            public int getObjective() {
                return objective;
            }

            public void setObjective(int objective) {
                this.objective = objective;
            }

        }
    }
}
