/*
 * The three parts of a snackbar: the text of its button, its image and its word line, each a
 * string stored as given.
 */
package com.yy.leopard.business.msg.chat.bean;

public class SignalExtBean {
    /**
     * None of the three depends on another; any of them may be null if never set, so readers must
     * check each one on its own.
     */
    private String snackbarBtnContent;
    private String snackbarImage;
    private String snackbarWord;

    public String getSnackbarBtnContent() {
        return snackbarBtnContent;
    }

    public void setSnackbarBtnContent(String snackbarBtnContent) {
        this.snackbarBtnContent = snackbarBtnContent;
    }

    public String getSnackbarImage() {
        return snackbarImage;
    }

    public void setSnackbarImage(String snackbarImage) {
        this.snackbarImage = snackbarImage;
    }

    public String getSnackbarWord() {
        return snackbarWord;
    }

    public void setSnackbarWord(String snackbarWord) {
        this.snackbarWord = snackbarWord;
    }
}
