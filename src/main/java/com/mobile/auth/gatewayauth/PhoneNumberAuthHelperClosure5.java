/*
 * Callback that receives a d_2 on both success and error. It forwards the success to
 * PhoneNumberAuthHelper.a and the error to PhoneNumberAuthHelper.b. Each outcome runs only while
 * checker.d() returns true. A success stores the text of result.e() as the cache and passes
 * result.d() on. An error sets the cache to "false", stores carrier data from result.d(), and then
 * passes the code, the message and result.g().
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.d_2;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperClosure5 implements RequestCallback {
    public final PhoneNumberAuthHelper helper;
    public final c_2 checker;
    public final MonitorStruct monitorStruct;
    public final ResultCodeProcessor processor;
    public final TokenResultListener tokenListener;
    public final String sessionId;
    public final String vendor;

    public PhoneNumberAuthHelperClosure5(PhoneNumberAuthHelper helper, final c_2 checker, final MonitorStruct monitorStruct, final ResultCodeProcessor processor, final TokenResultListener tokenListener, final String sessionId, final String vendor) {
        this.helper = helper;
        this.checker = checker;
        this.monitorStruct = monitorStruct;
        this.processor = processor;
        this.tokenListener = tokenListener;
        this.sessionId = sessionId;
        this.vendor = vendor;
    }

    /**
     * Trace with checker.d() true: the cache becomes the text of result.e(), and then the helper
     * gets true, the processor, the monitor, result.d(), the listener and the session id.
     */
    public void handleSuccess(final d_2 result) {
        try {
            if (this.checker.d()) {
                this.monitorStruct.setCache(String.valueOf(result.e()));
                // The argument order differs from the similar seven-argument call that passes the
                // listener second.
                PhoneNumberAuthHelper.a(this.helper, true, this.processor, this.monitorStruct, result.d(), this.tokenListener, this.sessionId);
            }
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    /**
     * Both monitor updates happen before the helper call. If result.d() throws, the cache is
     * already "false" and the helper is skipped.
     */
    public void handleError(final d_2 result) {
        try {
            if (this.checker.d()) {
                this.monitorStruct.setCache("false");
                this.monitorStruct.setCarrierFailedResultData(result.d());
                // The error goes to PhoneNumberAuthHelper.b, while success goes to
                // PhoneNumberAuthHelper.a.
                PhoneNumberAuthHelper.b(this.helper, result.b(), result.c(), result.g(), this.vendor, this.tokenListener, this.processor, this.monitorStruct, this.sessionId);
            }
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onError(final Object o) {
        try {
            // A non-d_2 argument fails the cast and ends in a_2.a without reaching handleError.
            this.handleError((d_2) o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        try {
            // The success payload must also be a d_2; any other type is caught here.
            this.handleSuccess((d_2)o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }
}
