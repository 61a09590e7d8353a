/*
 * Holds the numbers of a voice match reply as ints, with plain getters and setters and no checks.
 * Besides BaseResponse it implements Serializable, so the reply can be kept or passed wherever a
 * Serializable is required. Any value the reply does not set stays 0.
 */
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

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPersonTimeOut() {
        return personTimeOut;
    }

    public void setPersonTimeOut(int personTimeOut) {
        this.personTimeOut = personTimeOut;
    }

    public int getWaitMaxTime() {
        return waitMaxTime;
    }

    public void setWaitMaxTime(int waitMaxTime) {
        this.waitMaxTime = waitMaxTime;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
