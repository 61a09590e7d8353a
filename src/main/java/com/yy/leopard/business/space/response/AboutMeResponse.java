/*
 * Holds a reply's AboutMeView list on top of BaseResponse; it is null until set, so callers check
 * it before iterating.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.AboutMeView;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

public class AboutMeResponse extends BaseResponse {
    private List<AboutMeView> aboutMeViews;

    public List<AboutMeView> getAboutMeViews() {
        return aboutMeViews;
    }

    public void setAboutMeViews(List<AboutMeView> aboutMeViews) {
        this.aboutMeViews = aboutMeViews;
    }
}
