/*
 * One entry in a menu-style list, built from an icon resource, a display name and a tag string
 * that identifies the entry. The tag, together with the current user's sex from UserUtil, decides
 * the entry's view type in a multi-type adapter.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.bizutils.UserUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SpaceItem implements MultiItemEntity {
    private String name;
    private int iconRes;
    private String tag;
    private String content;//年限
    private int dotCount;
    private int myDiamond;

    public SpaceItem(int iconRes, String name, String tag) {
        this.iconRes = iconRes;
        this.name = name;
        this.tag = tag;
    }

    public String getContent() {
        if (content == null) {
            return "";
        } else {
            return content;
        }
    }

    public int getDotCount() {
        return dotCount;
    }

    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getItemType() {
        // Tag "me_member" gives 2 only when UserUtil.isMan() is true and otherwise falls through
        // to 0. "buy_diamond" gives 3 for any user, and every other tag, including a null tag read
        // as "", gives 0. The result is worked out on every call, so it follows the current user.
        if (UserUtil.isMan() && getTag().equals("me_member")) {
            return 2;
        } else if (getTag().equals("buy_diamond")) {
            return 3;
        } else {
            return 0;
        }
    }

    public int getMyDiamond() {
        return myDiamond;
    }

    public String getName() {
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    public String getTag() {
        if (tag == null) {
            return "";
        } else {
            return tag;
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setMyDiamond(int myDiamond) {
        this.myDiamond = myDiamond;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public SpaceItem() {
    }
}
