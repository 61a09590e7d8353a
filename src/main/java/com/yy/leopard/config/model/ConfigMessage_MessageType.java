/*
 * Plain holder of one message type's settings. The Integer flags isHide and isHideForVip can be
 * null when unset, so callers must guard before unboxing them; the int fields read 0 when unset.
 */
package com.yy.leopard.config.model;

/**
 * How a message type shows (props/ConfigMessage.props, section MessageType): its view style in
 * chat, whether it gets a top banner (needHeader: HeaderChatHandler.STYLE_...), a system
 * notification (needNotice: SystemNoticeHandler.NoticeType) and whether it stays hidden.
 */
public class ConfigMessage_MessageType {
    private String typeId;
    private String viewStyle;
    /**
     * A boxed Integer, so an unset value stays null rather than 0; the same holds for
     * isHideForVip.
     */
    private Integer isHide;
    private Integer isHideForVip;
    /**
     * The need flags are ints, so a missing value reads as 0.
     */
    private int needHeader;
    private int needNotice;
    private int needReplace;
    /** What a blocked input shows after this message: 0 the pay offer, 1 "waiting for the gift" when sent by me, 3 the head banner. */
    private int bottomState;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(String viewStyle) {
        this.viewStyle = viewStyle;
    }

    public Integer getIsHide() {
        // Returns the boxed value; assigning a null here to an int throws NullPointerException.
        return isHide;
    }

    public void setIsHide(Integer isHide) {
        this.isHide = isHide;
    }

    public Integer getIsHideForVip() {
        return isHideForVip;
    }

    public void setIsHideForVip(Integer isHideForVip) {
        this.isHideForVip = isHideForVip;
    }

    public int getNeedHeader() {
        return needHeader;
    }

    public void setNeedHeader(int needHeader) {
        this.needHeader = needHeader;
    }

    public int getNeedNotice() {
        return needNotice;
    }

    public void setNeedNotice(int needNotice) {
        this.needNotice = needNotice;
    }

    public int getNeedReplace() {
        return needReplace;
    }

    public void setNeedReplace(int needReplace) {
        this.needReplace = needReplace;
    }



    public int getBottomState() {
        // Returns the stored code as it is; values other than those listed on the field are not
        // mapped here.
        return bottomState;
    }

    public void setBottomState(int bottomState) {
        this.bottomState = bottomState;
    }
}
