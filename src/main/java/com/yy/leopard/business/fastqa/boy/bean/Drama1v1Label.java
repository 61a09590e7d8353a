/*
 * Mutable pair of a label id and its text, both null until set. These objects are what
 * FastQa33Listener.chooseLabel receives.
 */
package com.yy.leopard.business.fastqa.boy.bean;

/**
 * A label a man picks in the get-to-know step.
 */
public class Drama1v1Label {
    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
