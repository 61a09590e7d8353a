/*
 * Parsed relation ext of a message: a numeric level, 0 when absent, and a text tag, null when
 * absent. No checks or derivation happen here.
 */
package com.yy.leopard.socketio.bean;

/** The relation between the two users a message carries. */
public class RelationExt {
    private int relationLevel;
    private String relationTag;

    public int getRelationLevel() {
        return relationLevel;
    }

    public void setRelationLevel(int relationLevel) {
        this.relationLevel = relationLevel;
    }

    public String getRelationTag() {
        return relationTag;
    }

    public void setRelationTag(String relationTag) {
        this.relationTag = relationTag;
    }


}
