/*
 * Immutable carrier of an applicant's userId and new audit status, sent from the audit search
 * screen so the audit list can update the matching applicant.
 */
package com.yy.leopard.business.space.event;

/**
 * A join request was agreed or refused from the audit search screen; the audit list marks the
 * same applicant with the new status.
 */
public class FamilyAuditStatusChangeEvent {
    private long userId;
    private int status;

    public FamilyAuditStatusChangeEvent(long userId, int status) {
        this.userId = userId;
        this.status = status;
    }

    public long getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }
}
