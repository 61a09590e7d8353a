/*
 * Callback pair for one peer send; only the failure passes data.
 */
package com.yy.qxqlive.multiproduct.rtm.listener;

/** Outcome of a peer message; the failure carries the RTM error code. */
public interface RtmSendMessageListener {
    void onSuccess();

    void onFailure(int errorCode);
}
