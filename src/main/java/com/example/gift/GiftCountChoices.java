/*
 * Builds the fixed list of send counts shown by the gift panel's count picker.
 */
package com.example.gift;

import com.example.gift.bean.GiftCount;

import java.util.ArrayList;
import java.util.List;

/**
 * The send count choices of the gift panel's count list, top to bottom: "other" first (the
 * count -12837, which opens the count input), then the fixed counts from the largest down to one.
 */
public class GiftCountChoices {

    /** The count of the "other count" choice. */
    public static final int OTHER_COUNT = -12837;

    /**
     * Returns a new list on every call, so callers may reorder or trim it without affecting other
     * callers.
     */
    public static List<GiftCount> getGiftCountList() {
        List<GiftCount> list = new ArrayList<>();
        // OTHER_COUNT is negative, so it never clashes with a real count.
        list.add(new GiftCount(OTHER_COUNT, "其他数量"));
        list.add(new GiftCount(1314, "一生一世"));
        list.add(new GiftCount(520, "我爱你"));
        list.add(new GiftCount(188, "要抱抱"));
        list.add(new GiftCount(99, "长长久久"));
        list.add(new GiftCount(66, "一切顺利"));
        list.add(new GiftCount(10, "十全十美"));
        list.add(new GiftCount(1, "一心一意"));
        return list;
    }
}
