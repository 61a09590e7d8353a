// Stands in for Agora RTM's ResultCallback (the RTM SDK is not served).
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
