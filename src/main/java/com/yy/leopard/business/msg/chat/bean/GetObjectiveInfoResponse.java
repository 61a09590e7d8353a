/*
 * Carries a list of Objective entries, each pairing an int code with content text. The list is
 * null until set, and an unset code reads 0.
 */
package com.yy.leopard.business.msg.chat.bean;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class GetObjectiveInfoResponse extends BaseResponse {
    private List<Objective> objects;

    public List<Objective> getObjects() {
        return objects;
    }

    public void setObjects(List<Objective> objects) {
        this.objects = objects;
    }

    public static class Objective {
        /**
         * Primitive int; the codes it may take are not listed in this class.
         */
        private int code;
        private String content;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
