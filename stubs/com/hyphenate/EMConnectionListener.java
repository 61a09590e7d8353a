// Stand-in for the Hyphenate (Easemob) IM SDK's EMConnectionListener, whose SDK needs native libraries and the maker's servers.
package com.hyphenate;

/** Connection state of the IM client. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
