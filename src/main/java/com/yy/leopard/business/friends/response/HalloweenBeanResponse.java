/*
 * Holds the Halloween activity settings in one static slot and answers two questions from them:
 * whether the current time lies inside the activity window, and whether an answer time is older
 * than the allowed timeout. Both checks convert and cache values lazily on the stored instance,
 * using 0 as the marker for not yet computed.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import com.yy.util.util.DateTimeUtils;

import java.text.ParseException;

public class HalloweenBeanResponse extends BaseResponse {
    /**
     * Process-wide instance read by both static checks; until setHalloweenData stores one, the
     * activity is off and every answer counts as timed out.
     */
    private static HalloweenBeanResponse mHalloweenBeanResponse;
    /**
     * 超时时长， 单位：分钟
     */
    private              int             answerTimeout;
    /**
     * 超时时长， 单位：毫秒
     */
    private              long            answerTimeoutMill;
    /**
     * 万圣节活动开始时间
     */
    private              String          beginTime;
    /**
     * 万圣节活动开始时间 毫秒值
     */
    private              long            beginTimeMillis;
    /**
     * 万圣节活动结束时间
     */
    private              String          endTime;
    /**
     * 万圣节活动结束时间 毫秒值
     */
    private              long            endTimeMillis;

    public static HalloweenBeanResponse getHalloweenData() {
        return mHalloweenBeanResponse;
    }

    public static boolean isHalloweenActivityTime() {
        HalloweenBeanResponse data = getHalloweenData();
        if (data == null) {
            return false;
        }
        // Parsed millis are cached on first success, so later setBeginTime or setEndTime calls on
        // the same instance do not move the window; storing a new instance through
        // setHalloweenData does.
        try {
            if (data.beginTimeMillis == 0) {
                data.beginTimeMillis = DateTimeUtils.parseMillis(data.getBeginTime(), DateTimeUtils.FORMAT_LONG_WITHOUT_SECOND);
            }
            if (data.endTimeMillis == 0) {
                data.endTimeMillis = DateTimeUtils.parseMillis(data.getEndTime(), DateTimeUtils.FORMAT_LONG_WITHOUT_SECOND);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A malformed begin or end time makes the activity count as not running.
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();

        // Both ends are inclusive: a check at exactly endTimeMillis still returns true.
        return currentTimeMillis >= data.beginTimeMillis && currentTimeMillis <= data.endTimeMillis;
    }

    public static boolean isTimeout(long answerTime) {
        HalloweenBeanResponse data = getHalloweenData();
        if (data == null) {
            return true;
        }
        if (data.answerTimeoutMill == 0) {
            // Converts minutes to milliseconds, so 5 minutes becomes 300000 and an answer 6
            // minutes old exceeds it. A timeout of 0 stays 0, so any positive elapsed time counts
            // as timed out.
            data.answerTimeoutMill = data.answerTimeout * 60 * 1000;
        }
        return System.currentTimeMillis() - answerTime > data.answerTimeoutMill;
    }

    public static void setHalloweenData(HalloweenBeanResponse data) {
        HalloweenBeanResponse.mHalloweenBeanResponse = data;
    }

    public int getAnswerTimeout() {
        return answerTimeout;
    }

    public String getBeginTime() {
        return null != beginTime ? beginTime : "";
    }

    public String getEndTime() {
        return null != endTime ? endTime : "";
    }

    public void setAnswerTimeout(int answerTimeout) {
        this.answerTimeout = answerTimeout;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
