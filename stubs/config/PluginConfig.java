// Stands in for the card-payment plugin's configuration (the plugin's SDK is not served): which package its layouts, styles and ids are looked up in.
package config;

/** The package whose resources the plugin's dialogs and keypad are looked up in by name. */
public final class PluginConfig {
    private static final String PACKAGE_NAME = "com.yy.leopard";

    private PluginConfig() {
    }

    public static String getPackageName() {
        return PACKAGE_NAME;
    }
}
