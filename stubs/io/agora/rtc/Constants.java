// Stands in for io.agora.rtc.Constants of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc;

/** The SDK constants this app uses: client roles and network quality grades. */
public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int QUALITY_UNKNOWN = 0;
    public static final int QUALITY_BAD = 4;
    public static final int QUALITY_VBAD = 5;
    public static final int QUALITY_DOWN = 6;
}
