// Stands in for the OpenInstall install-attribution SDK (not served, needs its servers): there is
// no install link to read here, so no install parameters are ever reported.
package com.fm.openinstall;

import com.fm.openinstall.listener.AppInstallAdapter;

public class OpenInstall {
    private OpenInstall() {
    }

    /** The real SDK calls back with the parameters of the link the app was installed from. */
    public static void getInstall(AppInstallAdapter adapter) {
    }
}
