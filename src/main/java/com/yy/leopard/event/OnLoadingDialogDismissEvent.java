/*
 * Carries no data; an instance alone marks that the dismissal happened.
 */
package com.yy.leopard.event;

/** The loading dialog was dismissed. */
public class OnLoadingDialogDismissEvent {
    public OnLoadingDialogDismissEvent() {
    }
}
