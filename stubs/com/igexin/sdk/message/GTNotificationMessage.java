// Stand-in for the Getui push SDK's GTNotificationMessage (the SDK needs its maker's servers).
package com.igexin.sdk.message;

/** A notification the push service showed; none is shown here. */
public class GTNotificationMessage {
}
