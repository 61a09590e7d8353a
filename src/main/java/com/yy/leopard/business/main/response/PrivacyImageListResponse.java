/*
 * List of image urls. The getter replaces a missing list with an empty one and keeps it, so
 * callers get an empty list, never null.
 */
package com.yy.leopard.business.main.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Image urls of the privacy pages.
 */
public class PrivacyImageListResponse extends BaseResponse {
    private List<String> imageList;

    public List<String> getImageList() {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
