/*
 * Getter only: the delay is never set inside the class and stays 0 unless filled from outside.
 */
package com.yy.leopard.multiproduct.videoline.bean;

/**
 * Posted when a matched woman did not answer; matching starts again after delayMatchTime seconds.
 */
public class MatchLineGirlFailureEvent {
    private int delayMatchTime;

    public int getDelayMatchTime() {
        return delayMatchTime;
    }
}
