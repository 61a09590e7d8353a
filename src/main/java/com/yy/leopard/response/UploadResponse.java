/*
 * Holds the result of an image upload on top of BaseResponse's common fields as two string lists,
 * photo ids and photo urls. Both stay null until a setter or parser fills them.
 */
package com.yy.leopard.response;

import com.yy.leopard.http.model.BaseResponse;

import java.util.List;

/** Reply of an image upload: the ids of the stored photos, in the order sent. */
public class UploadResponse extends BaseResponse {
    private List<String> photoIds;
    private List<String> photoUrls;

    public List<String> getPhotoIds() {
        return photoIds;
    }

    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }


}
