/*
 * Carries the server's reply for nearby users: a list of FateBean entries and the caller's own
 * location as one string. Both getters return the parsed values unchanged, so either is null when
 * the reply leaves it out.
 */
package com.yy.leopard.business.cose.response;

import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * Nearby users and the user's own location.
 */
public class LbsFateResponse extends BaseResponse {
    private List<FateBean> fates;
    private String location;

    public List<FateBean> getFates() {
        return fates;
    }

    public void setFates(List<FateBean> fates) {
        this.fates = fates;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
