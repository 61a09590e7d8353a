/*
 * Passes an empty code and message, the value of utils.c_2.a for two empty strings, and the stored
 * vendor, listener, processor, monitor and session id to PhoneNumberAuthHelper.b. It then calls d
 * with one empty string on the object returned by PhoneNumberAuthHelper.g.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperClosure4 implements Runnable {
    public final PhoneNumberAuthHelper helper;
    public final String vendor;
    public final TokenResultListener tokenListener;
    public final ResultCodeProcessor processor;
    public final MonitorStruct monitorStruct;
    public final String sessionId;

    public PhoneNumberAuthHelperClosure4(PhoneNumberAuthHelper helper, final String vendor, final TokenResultListener tokenListener, final ResultCodeProcessor processor, final MonitorStruct monitorStruct, final String sessionId) {
        this.helper = helper;
        this.vendor = vendor;
        this.tokenListener = tokenListener;
        this.processor = processor;
        this.monitorStruct = monitorStruct;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        try {
            // Unlike the tasks that call PhoneNumberAuthHelper.a, this one goes through b with the
            // same argument order.
            PhoneNumberAuthHelper.b(this.helper, "", "", com.mobile.auth.gatewayauth.utils.c_2.a("", ""), this.vendor, this.tokenListener, this.processor, this.monitorStruct, this.sessionId);
            // Runs only if the b call returned without throwing.
            PhoneNumberAuthHelper.g(this.helper).d("");
        }
        catch (Throwable t) {
            // Every Throwable from both calls is handed to a_2.a, so run returns normally.
            a_2.a(t);
        }
    }
}
