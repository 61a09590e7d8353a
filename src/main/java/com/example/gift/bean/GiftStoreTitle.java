/*
 * Mutable store category with a code, a display title and a select flag; the flag is view state,
 * and nothing here keeps only one title selected, so callers must clear the others.
 */
package com.example.gift.bean;

/**
 * A category of the gift store; its code asks for the category's gifts.
 */
public class GiftStoreTitle {

    private int code;
    private String title;
    private boolean select;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
