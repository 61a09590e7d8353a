package com.yy.leopard;

/**
 * The build's constants. The server's address is a setting: the system property "leopard.host"
 * (e.g. -Dleopard.host=http://10.0.2.2:8080), this machine when none is given.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.yy.leopard";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /** When this build was published, yyyyMMddHH. */
    public static final String PUBLISH_TIME = "2021111219";

    /** The server when no setting names one: this machine. */
    public static final String DEFAULT_HOST = "http://127.0.0.1:8080";
    public static final String HOST_PROPERTY = "leopard.host";
    /** The push socket's address, when it is not the server's own (the system property "leopard.imhost"). */
    public static final String IM_HOST_PROPERTY = "leopard.imhost";

    /** The server's address as the build was started. */
    public static final String URL_HOST = urlHost();

    private BuildConfig() {
    }

    /** The server's address now (the setting is read at each call). */
    public static String urlHost() {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            host = DEFAULT_HOST;
        }
        host = host.trim();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    /** Where images, voices, logs and live rooms go: the same server. */
    public static String uploadImageHost() {
        return urlHost();
    }

    public static String uploadAudioHost() {
        return urlHost();
    }

    /** The video upload service. */
    public static String uploadVideoHost() {
        return urlHost() + "/upload";
    }

    public static String clientLogHost() {
        return urlHost();
    }

    public static String liveHost() {
        return urlHost();
    }

    /** The socket (push) server: its own setting, else the server's address. */
    public static String imHost() {
        String host = System.getProperty(IM_HOST_PROPERTY);
        return host == null || host.trim().isEmpty() ? urlHost() : host.trim();
    }

    /** The H5 pages. */
    public static String h5Host() {
        return urlHost();
    }
}
