// Stand-in for the Getui push SDK's GTCmdMessage (the SDK needs its maker's servers).
package com.igexin.sdk.message;

/** The result of a push command. */
public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }
}
