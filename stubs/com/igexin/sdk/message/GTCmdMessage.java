// Stand-in for the Getui push SDK's GTCmdMessage (the SDK needs its maker's servers).
package com.igexin.sdk.message;

/** The result of a push command; none comes here. */
public class GTCmdMessage {
}
