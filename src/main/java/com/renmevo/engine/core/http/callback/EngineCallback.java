/*
 * Base for engine request listeners. Subclasses override only the hooks they need, because start,
 * fail and complete are empty. Success also gets the url, so the body can be stored for it when
 * isCache is true.
 */
package com.renmevo.engine.core.http.callback;

/**
 * What a request tells its caller: start, the response text on success, the code and message on
 * failure, and completion. Only success must be handled; the rest do nothing unless overridden.
 */
public abstract class EngineCallback {

    public void onEngineStart() {
    }

    /**
     * @param responseInfo the response body
     * @param isCache      true when the response is to be kept as the cached copy for {@code url}
     * @param url          the request's address
     */
    public abstract void onEngineSucc(String responseInfo, boolean isCache, String url);

    public void onEngineFail(int errCode, String errMsg) {
    }

    public void onEngineComplete() {
    }
}
