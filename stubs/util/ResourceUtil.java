// Stands in for the card-payment plugin's resource helper (the plugin's SDK is not served): resources looked up by name.
package util;

import android.content.Context;
import android.view.View;

import config.PluginConfig;

/** Finds the plugin's resources by name in {@link PluginConfig#getPackageName()}; 0 or null when missing. */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, PluginConfig.getPackageName());
    }

    public static View findViewByName(View root, Context context, String name) {
        int id = getIdentifier(context, name, "id");
        return id == 0 ? null : root.findViewById(id);
    }
}
