/*
 * Read by SpaceWonderfulBaseHolder, whose refreshView splits showFiles into pictures and videos by
 * type.
 */
package com.yy.leopard.business.space.response;

import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** Show-time media of a space: the files shown in the wonderful-moment strip and the dynamic count. */
public class GetShowTimeResponse extends BaseResponse {
    /**
     * A null list leaves the holder with no media at all.
     */
    private List<MultiMediaBean> showFiles;
    /**
     * An int count, 0 until set.
     */
    private int dynamicConut;

    public List<MultiMediaBean> getShowFiles() {
        return showFiles;
    }

    public void setShowFiles(List<MultiMediaBean> showFiles) {
        this.showFiles = showFiles;
    }

    public int getDynamicConut() {
        return dynamicConut;
    }

    public void setDynamicConut(int dynamicConut) {
        this.dynamicConut = dynamicConut;
    }
}
