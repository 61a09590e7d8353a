/*
 * Callback for the login-phone request. It carries a start time and a cache key through to the
 * helper on success. Both outcomes act only when checker.d() returns true. An error sets the cache
 * to "false", stores carrier data from result.d(), passes a fixed failure message with result.i()
 * to the object from PhoneNumberAuthHelper.g, and then sends the code, the message and result.g()
 * to PhoneNumberAuthHelper.a. A success sets only the cache before calling the nine-argument
 * PhoneNumberAuthHelper.a. Unlike the pre-verify and pre-login callbacks, it sets no auth code.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.CacheKey;
import com.mobile.auth.gatewayauth.manager.base.d_2;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperClosure21 implements RequestCallback {
    public final PhoneNumberAuthHelper helper;
    public final c_2 checker;
    public final MonitorStruct monitorStruct;
    /**
     * Used only on the success path, where it is passed on unchanged.
     */
    public final long startTime;
    /**
     * Used only on the success path; the error path never reads it.
     */
    public final CacheKey key;
    public final String vendor;
    public final ResultCodeProcessor processor;
    public final TokenResultListener tokenListener;
    public final String sessionId;

    public PhoneNumberAuthHelperClosure21(PhoneNumberAuthHelper helper, final c_2 checker, final MonitorStruct monitorStruct, final long startTime, final CacheKey key, final String vendor, final ResultCodeProcessor processor, final TokenResultListener tokenListener, final String sessionId) {
        this.helper = helper;
        this.checker = checker;
        this.monitorStruct = monitorStruct;
        this.startTime = startTime;
        this.key = key;
        this.vendor = vendor;
        this.processor = processor;
        this.tokenListener = tokenListener;
        this.sessionId = sessionId;
    }

    public void handleError(final d_2 result) {
        try {
            if (this.checker.d()) {
                this.monitorStruct.setCache("false");
                this.monitorStruct.setCarrierFailedResultData(result.d());
                // This runs after the monitor updates and before the helper call, so a throw here
                // leaves the monitor updated but skips the helper.
                PhoneNumberAuthHelper.g(this.helper).d("justGetLoginPhone failed!", result.i());
                PhoneNumberAuthHelper.a(this.helper, result.b(), result.c(), result.g(), this.vendor, this.tokenListener, this.processor, this.monitorStruct, this.sessionId);
            }
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    public void handleSuccess(final String cache) {
        try {
            if (this.checker.d()) {
                this.monitorStruct.setCache(cache);
                // The boolean true and the stored processor go to the helper together with
                // startTime and key. No auth code is set on the monitor first.
                PhoneNumberAuthHelper.a(this.helper, this.startTime, this.key, this.vendor, true, this.processor, this.monitorStruct, this.tokenListener, this.sessionId);
            }
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onError(final Object o) {
        try {
            // A wrong argument type is caught here; null reaches handleError and, when checker.d()
            // is true, fails at result.d().
            this.handleError((d_2) o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        try {
            // Throwables from the cast and from handleSuccess both end in a_2.a.
            this.handleSuccess((String)o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }
}
