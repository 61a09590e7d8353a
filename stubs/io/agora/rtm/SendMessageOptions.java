// Stands in for Agora RTM's SendMessageOptions (the RTM SDK is not served).
package io.agora.rtm;

/**
 * The SDK's options also hold enableHistoricalMessaging.
 */
public class SendMessageOptions {
    /** A peer message to an account that is not logged in is kept for its next login. */
    public boolean enableOfflineMessaging;
}
