/*
 * Callback whose success value is a d_2 rather than a String. It turns that success into a helper
 * call that carries result.d() and the cache text made from result.e(). Both outcomes act only
 * when checker.d() returns true. An error sets the cache to "false" and passes the code, the
 * message and result.g() to PhoneNumberAuthHelper.a. Unlike some sibling callbacks, it records no
 * carrier data on error.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.d_2;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperClosure3 implements RequestCallback {
    public final PhoneNumberAuthHelper helper;
    public final c_2 checker;
    public final MonitorStruct monitorStruct;
    public final TokenResultListener tokenListener;
    public final ResultCodeProcessor processor;
    public final String sessionId;
    public final String vendor;

    public PhoneNumberAuthHelperClosure3(PhoneNumberAuthHelper helper, final c_2 checker, final MonitorStruct monitorStruct, final TokenResultListener tokenListener, final ResultCodeProcessor processor, final String sessionId, final String vendor) {
        this.helper = helper;
        this.checker = checker;
        this.monitorStruct = monitorStruct;
        this.tokenListener = tokenListener;
        this.processor = processor;
        this.sessionId = sessionId;
        this.vendor = vendor;
    }

    /**
     * String.valueOf turns result.e() into the cache text. A null result, when checker.d() is
     * true, throws at result.e(), and the throwable goes to a_2.a before anything is changed.
     */
    public void handleSuccess(final d_2 result) {
        try {
            if (this.checker.d()) {
                this.monitorStruct.setCache(String.valueOf(result.e()));
                // The flag true, the listener, the processor and result.d() go to this
                // seven-argument helper overload in this order.
                PhoneNumberAuthHelper.a(this.helper, true, this.tokenListener, this.processor, result.d(), this.monitorStruct, this.sessionId);
            }
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    /**
     * If checker.d() is false, neither the monitor nor the listener is touched.
     */
    public void handleError(final d_2 result) {
        try {
            if (this.checker.d()) {
                this.monitorStruct.setCache("false");
                // The vendor reaches the helper only on this error path; success does not pass it.
                PhoneNumberAuthHelper.a(this.helper, result.b(), result.c(), result.g(), this.vendor, this.tokenListener, this.processor, this.monitorStruct, this.sessionId);
            }
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onError(final Object o) {
        try {
            // A non-d_2 argument fails the cast and is caught here, so handleError is skipped.
            this.handleError((d_2) o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        try {
            // Here the success value is cast to d_2, not String, so a String result fails this
            // cast and handleSuccess never runs.
            this.handleSuccess((d_2)o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }
}
