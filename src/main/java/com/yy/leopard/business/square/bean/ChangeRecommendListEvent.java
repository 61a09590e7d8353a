/*
 * Mutable event holder: the constructor sets all three values, and each has a getter and a setter,
 * so a receiver reads the kind of change, the dynamic's id and the comment count.
 */
package com.yy.leopard.business.square.bean;

/**
 * Posted when a dynamic is liked (type 2) or commented on (type 1) elsewhere, so lists showing it
 * can update its counts.
 */
public class ChangeRecommendListEvent {
    private int type;
    private String thisDynamicId;
    /**
     * The constructor fills it for both types; the class does not tie its meaning to type.
     */
    private int commentCount;


    public ChangeRecommendListEvent(int type, String thisDynamicId, int commentCount) {
        this.type = type;
        this.thisDynamicId = thisDynamicId;
        this.commentCount = commentCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThisDynamicId() {
        return thisDynamicId;
    }

    public void setThisDynamicId(String thisDynamicId) {
        this.thisDynamicId = thisDynamicId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
