/*
 * Carries two service numbers, one general and one for payment questions, as a plain bean whose
 * getters are read when it is turned into JSON; numbers never set stay null there.
 */
package com.yy.leopard.business.user.bean;

/**
 * The service telephone numbers handed to the agreement pages' script as JSON.
 */
public class H5TelephoneBean {
    private String customerTelephone;
    private String payCustomerTelephone;

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public String getPayCustomerTelephone() {
        return payCustomerTelephone;
    }

    public void setPayCustomerTelephone(String payCustomerTelephone) {
        this.payCustomerTelephone = payCustomerTelephone;
    }
}
