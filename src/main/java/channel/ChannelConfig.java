/*
 * Static fields set and read at run time; both stay null until something assigns them.
 */
package channel;

/**
 * Values of the build's distribution channel: the channel name ToolsUtil2.getChannel reports,
 * and the WeChat appId of the current payment order (PayManager keeps it here for the pay
 * callback).
 */
public class ChannelConfig {
    public static String channel;
    public static String appId;
}
