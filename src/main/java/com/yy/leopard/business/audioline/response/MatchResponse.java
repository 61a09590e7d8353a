package com.yy.leopard.business.audioline.response;

import com.yy.leopard.http.model.BaseResponse;

import java.io.Serializable;

/**
 * Answer of starting a voice match: the points a minute, the seconds one user waits and the whole wait, and the user's level.
 */
public class MatchResponse extends BaseResponse implements Serializable {
    private int price;
    private int personTimeOut;
    private int waitMaxTime;
    private int userLevel;

    public int getPrice() {
        return price;
    }

    public int getPersonTimeOut() {
        return personTimeOut;
    }

    public int getWaitMaxTime() {
        return waitMaxTime;
    }

    public int getUserLevel() {
        return userLevel;
    }
}
