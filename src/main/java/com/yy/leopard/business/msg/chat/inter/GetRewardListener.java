package com.yy.leopard.business.msg.chat.inter;

import com.yy.leopard.business.msg.chat.bean.AdminGiftBean;

/**
 * Taps on the reward rows of the administrator's chat.
 */
public interface GetRewardListener {
    /**
     * Collect a reward: its id, unit (product name) and amount.
     */
    void setGetRewardListenerOnClick(String inboxId, String unit, String number);

    /**
     * Collect the reward of a good answer.
     */
    void setGoodAnswerListenerOnClick(AdminGiftBean bean);
}
