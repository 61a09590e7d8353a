// Stands in for the DoKit debugging panel (library not served): the test page's entry to it
// tells that the panel is not part of this build.
package com.didichuxing.doraemonkit;

import android.util.Log;

public class DoraemonKit {
    private DoraemonKit() {
    }

    public static void showToolPanel() {
        // Only logs, where DoKit opens its panel.
        Log.i("DoraemonKit", "debug tool panel is not part of this build");
    }
}
