// Stands in for the OpenInstall SDK's install parameters (SDK not served).
package com.fm.openinstall.model;

public class AppData {
    /**
     * Never assigned after this, unlike the SDK's AppData, which holds the parameters the install
     * link carried.
     */
    private String data = "";

    /** The JSON text the install link carried. */
    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{data='" + data + "'}";
    }
}
