/*
 * Pairs a send count with its label for the count list; the no-arg constructor leaves count 0 and
 * describe null, while the other sets both at once.
 */
package com.example.gift.bean;

/**
 * One choice of the send count list: a count and its description (the count -12837 stands for "other").
 */
public class GiftCount {

    private int count;
    private String describe;

    public GiftCount() {
    }

    public GiftCount(int count, String describe) {
        this.count = count;
        this.describe = describe;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
