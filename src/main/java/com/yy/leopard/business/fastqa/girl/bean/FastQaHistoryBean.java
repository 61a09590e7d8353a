/*
 * Models a question-and-answer history response: an icon string plus a list of entries, each with
 * a question title, an answer type, answer text and an optional media block. Each entry gives a
 * multi-item adapter its row type by parsing its answer-type string, so that string picks the row
 * layout. String accessors in entries and media blocks turn null into "", and the media frame list
 * getter turns null into an empty list, so callers reading those values need no null checks.
 */
package com.yy.leopard.business.fastqa.girl.bean;

import com.yy.leopard.http.model.BaseResponse;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FastQaHistoryBean extends BaseResponse {

    private String maleIcon;
    /**
     * Unlike the entry fields, maleIcon and list get no null substitution, so getMaleIcon and
     * getList return null when the response left them unset.
     */
    private List<ListBean> list;

    public String getMaleIcon() {
        return maleIcon;
    }

    public void setMaleIcon(String maleIcon) {
        this.maleIcon = maleIcon;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements MultiItemEntity {

        private String queTitle;
        private String ansType;
        private String ansContent;
        /**
         * Holds the media details of an answer; its getter returns the raw field, so it is null
         * when an entry carries no media.
         */
        private AnsUgcViewBean ansUgcView;

        public String getQueTitle() {
            return queTitle == null ? "" : queTitle;
        }

        public void setQueTitle(String queTitle) {
            // The setter stores "" instead of null, but a field filled without the setter can
            // still be null, which is why the getter checks as well.
            this.queTitle = queTitle == null ? "" : queTitle;
        }

        public String getAnsType() {
            return ansType == null ? "" : ansType;
        }

        public void setAnsType(String ansType) {
            this.ansType = ansType == null ? "" : ansType;
        }

        public AnsUgcViewBean getAnsUgcView() {
            return ansUgcView;
        }

        public void setAnsUgcView(AnsUgcViewBean ansUgcView) {
            this.ansUgcView = ansUgcView;
        }

        public String getAnsContent() {
            return ansContent == null ? "" : ansContent;
        }

        public void setAnsContent(String ansContent) {
            this.ansContent = ansContent == null ? "" : ansContent;
        }

        @Override
        public int getItemType() {
            // Reads the raw field rather than getAnsType: a null or empty ansType gives row type
            // 0, and otherwise the string is parsed, so "2" gives type 2.
            return StringUtils.isEmpty(ansType) ? 0 : StringUtils.parseInt(ansType);
        }

        public static class AnsUgcViewBean {

            private List<String> otherFramePaths;
            private String size;
            private String fileUrl;
            private String firstImagePath;
            private String time;
            private String type;
            private String height;
            private String mongoId;
            private String width;

            public List<String> getOtherFramePaths() {
                // The empty list is created on each call and never stored, so items added to it
                // are lost; the setter stores whatever it receives, including null.
                return otherFramePaths == null ? new ArrayList<>() : otherFramePaths;
            }

            public void setOtherFramePaths(List<String> otherFramePaths) {
                this.otherFramePaths = otherFramePaths;
            }

            public String getSize() {
                return size == null ? "" : size;
            }

            public void setSize(String size) {
                this.size = size == null ? "" : size;
            }

            public String getFileUrl() {
                return fileUrl == null ? "" : fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl == null ? "" : fileUrl;
            }

            public String getFirstImagePath() {
                return firstImagePath == null ? "" : firstImagePath;
            }

            public void setFirstImagePath(String firstImagePath) {
                this.firstImagePath = firstImagePath == null ? "" : firstImagePath;
            }

            public String getTime() {
                return time == null ? "" : time;
            }

            public void setTime(String time) {
                this.time = time == null ? "" : time;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type == null ? "" : type;
            }

            public String getHeight() {
                return height == null ? "" : height;
            }

            public void setHeight(String height) {
                this.height = height == null ? "" : height;
            }

            public String getMongoId() {
                return mongoId == null ? "" : mongoId;
            }

            public void setMongoId(String mongoId) {
                this.mongoId = mongoId == null ? "" : mongoId;
            }

            public String getWidth() {
                return width == null ? "" : width;
            }

            public void setWidth(String width) {
                this.width = width == null ? "" : width;
            }
        }
    }
}
