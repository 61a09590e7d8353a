// Stands in for the bank-card payment plugin's UI initialiser (the plugin's SDK is not served).
package ui;

/**
 * Prepares the payment plugin's screens once the main screen is up. Without the plugin there is
 * nothing to prepare.
 */
public final class UiInitHelper {

    private UiInitHelper() {
    }

    public static void init() {
    }
}
