/*
 * Parsed form of a mention message's ext, whose JSON key "at" holds the list of AitInfo entries;
 * the list is null when absent.
 */
package com.yy.leopard.socketio.bean;

import com.iyao.eastat.AitInfo;

import java.util.List;

/** The ext of a family message that mentions people: who, and where in the text. */
public class AitExt {
    private List<AitInfo> at;

    public List<AitInfo> getAt() {
        return at;
    }

    public void setAt(List<AitInfo> at) {
        this.at = at;
    }


}
