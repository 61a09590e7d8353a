/*
 * A message object holding one LoveTechBean, which is set in the constructor and can be read or
 * replaced through its accessors.
 */
package com.yy.leopard.business.main.event;

import com.yy.leopard.business.msg.chat.bean.LoveTechBean;

/**
 * 恋爱私教的eventBus
 *
 */

public class LoveTechEvent {
    public LoveTechBean loveTechBean;

    public LoveTechEvent(LoveTechBean loveTechBean) {
        this.loveTechBean = loveTechBean;
    }

    public LoveTechBean getLoveTechBean() {
        return loveTechBean;
    }

    public void setLoveTechBean(LoveTechBean loveTechBean) {
        this.loveTechBean = loveTechBean;
    }
}
