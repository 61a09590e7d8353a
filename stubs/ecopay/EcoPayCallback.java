// Stands in for the card-payment SDK's result callback (SDK not served).
package ecopay;

/**
 * The answer of a card payment: the result JSON (respCode, respDesc, Status; Status 02 is paid), or
 * an error id and description when the order could not be started.
 */
public interface EcoPayCallback {
    void callBack(String result, String errorId, String errorDesc);
}
