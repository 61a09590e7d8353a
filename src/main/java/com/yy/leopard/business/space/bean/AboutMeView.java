/*
 * Response model for one about-me question: its numeric type, its text in desc, the recorded
 * answer in ugcView and the list of users in careUsers. The fields are filled as parsed with no
 * checks, so ugcView and careUsers read as null when the response leaves them out.
 */
package com.yy.leopard.business.space.bean;

import com.yy.leopard.entities.User;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/** One "about me" question with its voice answer (ugcView) and the users who care about it. */
public class AboutMeView extends BaseResponse {
    private int type;
    private String desc;
    private MultiMediaBean ugcView;
    private List<User> careUsers;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public MultiMediaBean getUgcView() {
        return ugcView;
    }

    public void setUgcView(MultiMediaBean ugcView) {
        this.ugcView = ugcView;
    }

    public List<User> getCareUsers() {
        return careUsers;
    }

    public void setCareUsers(List<User> careUsers) {
        this.careUsers = careUsers;
    }
}
