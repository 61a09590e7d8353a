/*
 * Wraps one nested Gray object holding an int action, a click string and an int isClicked flag;
 * getGray returns null until a Gray is set, so callers must check it first.
 */
package com.yy.leopard.business.msg.chat.bean;

public class SystemExtBean {
    private Gray gray;

    public Gray getGray() {
        return gray;
    }

    public void setGray(Gray gray) {
        this.gray = gray;
    }

    /**
     * Static nested, so a Gray can be created and filled without any outer SystemExtBean instance;
     * its ints read 0 until set.
     */
    public static class Gray {
        private int action;
        private String click;
        private int isClicked;

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public int getIsClicked() {
            return isClicked;
        }

        public void setIsClicked(int isClicked) {
            this.isClicked = isClicked;
        }
    }
}
