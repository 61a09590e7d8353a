/*
 * Runs the pre-verify step with an empty result: it hands the helper empty code and message
 * strings and uses the processor the helper returns from PhoneNumberAuthHelper.i. It then passes
 * the monitor's action, with labelled empty values, to the object returned by
 * PhoneNumberAuthHelper.g. All five inputs are fixed when the object is built.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperClosure12 implements Runnable {
    public final PhoneNumberAuthHelper helper;
    public final String vendor;
    public final TokenResultListener tokenListener;
    public final MonitorStruct monitorStruct;
    public final String sessionId;

    public PhoneNumberAuthHelperClosure12(PhoneNumberAuthHelper helper, final String vendor, final TokenResultListener tokenListener, final MonitorStruct monitorStruct, final String sessionId) {
        this.helper = helper;
        this.vendor = vendor;
        this.tokenListener = tokenListener;
        this.monitorStruct = monitorStruct;
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        try {
            // The code and message are empty strings, and the third argument is whatever
            // utils.c_2.a returns for two empty strings. If this call throws, the next line is
            // skipped.
            PhoneNumberAuthHelper.b(this.helper, "", "", com.mobile.auth.gatewayauth.utils.c_2.a("", ""), this.vendor, this.tokenListener, PhoneNumberAuthHelper.i(this.helper), this.monitorStruct, this.sessionId);
            PhoneNumberAuthHelper.g(this.helper).d("justPreVerify errorCode = ", "", "; errorMsg = ", "", "; action = ", this.monitorStruct.getAction());
        }
        catch (Throwable t) {
            // Every Throwable goes to a_2.a, so run never throws to whoever runs it. This includes
            // a NullPointerException from getAction when monitorStruct is null.
            a_2.a(t);
        }
    }
}
