/*
 * Carries the build result code and the target user's sex as plain ints, stored and returned as
 * received.
 */
package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;

public class IsBuildRelationResponse extends BaseResponse {
    private int buildResult;
    private int targetUserSex;

    public int getBuildResult() {
        return buildResult;
    }

    public int getTargetUserSex() {
        return targetUserSex;
    }

    public void setBuildResult(int buildResult) {
        this.buildResult = buildResult;
    }

    public void setTargetUserSex(int targetUserSex) {
        this.targetUserSex = targetUserSex;
    }

    /**
     * Renders both fields for logging, for example IsBuildRelationResponse{buildResult=1,
     * targetUserSex=2}.
     */
    @Override
    public String toString() {
        return "IsBuildRelationResponse{" +
                "buildResult=" + buildResult +
                ", targetUserSex=" + targetUserSex +
                '}';
    }
}
