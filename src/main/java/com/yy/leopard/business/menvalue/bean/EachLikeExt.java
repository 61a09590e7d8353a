/*
 * Two-level holder that mirrors the message's nested data, eachLikeView and then dataList. Neither
 * getter fills in defaults, so either level can be null. EachLikeEvent carries a single member
 * taken from such a list.
 */
package com.yy.leopard.business.menvalue.bean;

/**
 * The extension of a mutual-like message: the members who like each other.
 */
public class EachLikeExt {

    private EachLikeView eachLikeView;

    public static class EachLikeView {
        private java.util.List<MemberChosen> dataList;

        public java.util.List<MemberChosen> getDataList() {
            return dataList;
        }

        public void setDataList(java.util.List<MemberChosen> dataList) {
            this.dataList = dataList;
        }
    }

    public EachLikeView getEachLikeView() {
        return eachLikeView;
    }

    public void setEachLikeView(EachLikeView eachLikeView) {
        this.eachLikeView = eachLikeView;
    }
}
