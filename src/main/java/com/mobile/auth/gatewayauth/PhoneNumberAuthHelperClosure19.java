/*
 * Callback for the pre-login request, the counterpart of the pre-verify callback. It uses the
 * processor supplied at construction instead of asking the helper for one. Each outcome runs only
 * while checker.d() returns true. An error sets the cache to "false", takes carrier data from
 * result.d(), and sends the code, the message and result.g() to PhoneNumberAuthHelper.a. A success
 * records the cache string and the converted "8000" code before calling the seven-argument
 * PhoneNumberAuthHelper.a.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.base.d_2;
import com.mobile.auth.gatewayauth.manager.compat.ResultCodeProcessor;
import com.mobile.auth.gatewayauth.model.MonitorStruct;

public class PhoneNumberAuthHelperClosure19 implements RequestCallback {
    public final PhoneNumberAuthHelper helper;
    public final c_2 checker;
    public final MonitorStruct monitorStruct;
    public final ResultCodeProcessor processor;
    public final String accountId;
    public final TokenResultListener tokenListener;
    public final String vendor;
    public final String sessionId;

    public PhoneNumberAuthHelperClosure19(PhoneNumberAuthHelper helper, final c_2 checker, final MonitorStruct monitorStruct, final ResultCodeProcessor processor, final String accountId, final TokenResultListener tokenListener, final String vendor, final String sessionId) {
        this.helper = helper;
        this.checker = checker;
        this.monitorStruct = monitorStruct;
        this.processor = processor;
        this.accountId = accountId;
        this.tokenListener = tokenListener;
        this.vendor = vendor;
        this.sessionId = sessionId;
    }

    public void handleError(final d_2 result) {
        try {
            // When checker.d() is false, the monitor is left untouched and the listener hears
            // nothing from this callback.
            if (this.checker.d()) {
                this.monitorStruct.setCache("false");
                // Carrier data comes from result.d() here, and result.d() is evaluated before the
                // helper call. If it throws, the cache stays "false" and the helper is skipped.
                this.monitorStruct.setCarrierFailedResultData(result.d());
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
                // The code is set before the helper call so that the monitor passed on already
                // carries it.
                this.monitorStruct.setAuthSdkCode(this.processor.convertCode("8000"));
                PhoneNumberAuthHelper.a(this.helper, true, true, "", this.accountId, this.monitorStruct, this.tokenListener);
            }
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onError(final Object o) {
        try {
            // The cast failure for a wrong type is caught here, because handleError's own try
            // block is never entered.
            this.handleError((d_2) o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        try {
            // A null result passes the cast. Once in handleSuccess, null is stored as the cache
            // when checker.d() is true.
            this.handleSuccess((String)o);
        }
        catch (Throwable t) {
            a_2.a(t);
        }
    }
}
