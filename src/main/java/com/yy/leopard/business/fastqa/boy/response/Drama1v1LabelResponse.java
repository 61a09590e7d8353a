/*
 * Response holder for two string lists and the last chosen label. Nothing here checks that
 * listLabel and lableId have the same length, so code pairing them by index must stay within the
 * shorter list.
 */
package com.yy.leopard.business.fastqa.boy.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * The labels of the get-to-know step; lableId holds the id of each entry of listLabel, by position.
 */
public class Drama1v1LabelResponse extends BaseResponse {
    private List<String> listLabel;
    private List<String> lableId;
    /**
     * A single string that stays null when not set; this class does not tie it to any entry of
     * either list.
     */
    private String lastChooseLabel;

    public List<String> getListLabel() {
        return listLabel;
    }

    public List<String> getLableId() {
        return lableId;
    }

    public String getLastChooseLabel() {
        return lastChooseLabel;
    }

    public void setListLabel(List<String> listLabel) {
        this.listLabel = listLabel;
    }

    public void setLableId(List<String> lableId) {
        this.lableId = lableId;
    }

    public void setLastChooseLabel(String lastChooseLabel) {
        this.lastChooseLabel = lastChooseLabel;
    }
}
