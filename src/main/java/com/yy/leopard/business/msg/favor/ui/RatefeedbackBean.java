/*
 * Picks a phrase from a fixed table, one row per star count, using a Random held by each instance.
 */
package com.yy.leopard.business.msg.favor.ui;

import java.util.Random;

/**
 * Short phrases shown on a scored favor card, one list per star count (1 to 5 stars).
 */
public class RatefeedbackBean {

    private static final String[][] FEEDBACK = {
            {"感觉不太合适", "再看看别人吧", "缘分未到"},
            {"还差一点点", "有待了解", "印象一般"},
            {"还不错哦", "挺有感觉的", "可以聊聊看"},
            {"很有好感", "眼前一亮", "想认识一下"},
            {"完美心动", "就是你了", "一见倾心"}
    };

    private final Random random = new Random();

    /**
     * A random phrase for the given stars; "" when stars is outside 1..5.
     */
    public String getRandomFeedBack(int stars) {
        if (stars < 1 || stars > FEEDBACK.length) {
            return "";
        }
        // For example, stars 3 reads row index 2, then nextInt(3) picks one of its three phrases.
        String[] list = FEEDBACK[stars - 1];
        return list[random.nextInt(list.length)];
    }
}
