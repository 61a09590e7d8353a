/*
 * Carries the bean that OneKeyResponseDialog.createInstance takes. The bean is passed on as given
 * and may be null, in which case the dialog substitutes an empty bean.
 */
package com.yy.leopard.business.main.event;

import com.yy.leopard.business.main.bean.OneKeyResponseBean;

/**
 * A one-key reply message came in; the main screen shows it in OneKeyResponseDialog.
 */
public class OneKeyResponseEvent {
    private OneKeyResponseBean bean;

    public OneKeyResponseEvent(OneKeyResponseBean bean) {
        this.bean = bean;
    }

    public OneKeyResponseBean getBean() {
        return bean;
    }
}
