package com.yy.leopard.business.friends.response;

import com.yy.leopard.http.model.BaseResponse;
import java.io.Serializable;
import java.util.List;

public class GameEmpowerResponse extends BaseResponse implements Serializable {
    public List<Empower> commonEmpower;
    private String desc;
    public List<Empower> gameEmpower;
    private String title;

    public List<Empower> getCommonEmpower() {
        return commonEmpower;
    }

    public void setCommonEmpower(List<Empower> commonEmpower) {
        this.commonEmpower = commonEmpower;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Empower> getGameEmpower() {
        return gameEmpower;
    }

    public void setGameEmpower(List<Empower> gameEmpower) {
        this.gameEmpower = gameEmpower;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
