/*
 * One callback, given the record id of the task whose reward was tapped.
 */
package com.yy.leopard.business.space.inter;

/**
 * A task row's reward button: the screen claims the reward of the given task record.
 */
public interface GetGiftListener {

    void setGetGiftListenerOnClick(String userTaskRecordId);
}
