/*
 * Response model for the information-collection card: a title and a list of option groups, each
 * group with an int type, a tip and its options. The objects are mutable, so a screen can set
 * selectStatus on the same option instances and later read back which options are picked.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/**
 * Information-collection card: groups of options (demand, personality, hobby) the user picks from.
 */
public class CollectionBean extends BaseResponse {
    private String title;
    /**
     * Not defaulted, so this is null when the response omits it, and callers must check before
     * walking the groups.
     */
    private List<ContentBean> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * A bare int; this class defines no constants for its values.
         */
        private int type;
        private String tip;
        /**
         * Also null when absent, unlike the list getters that return an empty list elsewhere.
         */
        private List<OptionsBean> options;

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
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /** One option; selectStatus 1 means picked. */
        public static class OptionsBean {
            /**
             * Kept as a String even where the value looks numeric.
             */
            private String id;
            private String content;
            /**
             * Stays 0, read as not picked, unless the response or a setter marks it 1.
             */
            private int selectStatus;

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

            public int getSelectStatus() {
                return selectStatus;
            }

            public void setSelectStatus(int selectStatus) {
                this.selectStatus = selectStatus;
            }
        }
    }
}
