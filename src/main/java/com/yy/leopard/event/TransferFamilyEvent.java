/*
 * Carries no data: neither the new owner nor the family.
 */
package com.yy.leopard.event;

/** The family was handed to another owner. */
public class TransferFamilyEvent {
    public TransferFamilyEvent() {
    }
}
