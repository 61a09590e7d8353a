/*
 * A discover-grid card that collects one piece of information from the user, with its answer
 * options nested as OptionsBean. It plugs into a multi-type list adapter through MultiItemEntity
 * and always reports the same view type.
 */
package com.yy.leopard.business.cose.response.collect;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * A card in the discover grid that asks the user about themself (view type 4): type says which
 * question, tip what it is about, options the answers to pick from.
 */
public class InfoCollectionBean implements MultiItemEntity {
    private int type;
    private String tip;
    private List<OptionsBean> options;

    @Override
    public int getItemType() {
        // The adapter picks the card layout from this value. It is fixed, so every instance shares
        // one view type, and no other kind of grid item may use the same number.
        return 4;
    }

    /** One answer of the card. */
    public static class OptionsBean {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<OptionsBean> getOptions() {
        // A null field yields a new empty list that is not kept, so changes made to it are lost;
        // use setOptions to store a list.
        return options == null ? new ArrayList<>() : options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }
}
