/*
 * Tracks one purchase order through phases so that creation and billing cannot start twice.
 * beginCreating moves IDLE to CREATING; from there cancelCreating returns to IDLE and failCreating
 * moves to UNKNOWN. setOrderInfo moves to READY when order id, transaction id and receipt are all
 * non-empty, and to UNKNOWN otherwise. startBilling and finishBilling switch between READY and
 * BILLING, markComplete sets COMPLETE from any phase, and each guarded method returns false or
 * does nothing when called from the wrong phase.
 */
package com.hb.zhiwenshouji.utils;

import androidx.annotation.Nullable;

public final class PlayOrderState {
    public enum Phase {
        IDLE,
        CREATING,
        UNKNOWN,
        READY,
        BILLING,
        COMPLETE
    }

    public Phase phase = Phase.IDLE;
    public String orderId;
    public String transactionId;
    public String receipt;

    public static boolean isEmptyString(@Nullable String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isRetryableError(int responseCode) {
        // Code 1, 408, every code from 500 to 599 and every code from 1000 to 1007 count as
        // retryable; all other codes do not.
        return responseCode == 1
                || responseCode == 408
                || (responseCode >= 500 && responseCode <= 599)
                || (responseCode >= 1000 && responseCode <= 1007);
    }

    @Nullable
    public String getReceipt() {
        return receipt;
    }
    public boolean startBilling() {
        if (phase != Phase.READY) {
            return false;
        }

        phase = Phase.BILLING;
        return true;
    }

    public boolean beginCreating() {
        if (phase != Phase.IDLE) {
            return false;
        }

        phase = Phase.CREATING;
        return true;
    }

    public void finishBilling() {
        if (phase == Phase.BILLING) {
            phase = Phase.READY;
        }
    }

    public void markComplete() {
        phase = Phase.COMPLETE;
    }

    public boolean setOrderInfo(String orderId, String transactionId, @Nullable String receipt) {
        if (phase != Phase.CREATING && phase != Phase.UNKNOWN) {
            return false;
        }

        // Order info is accepted only once: after a non-empty order id is stored, later calls
        // return false, even from UNKNOWN.
        if (!isEmptyString(this.orderId)) {
            return false;
        }

        this.orderId = orderId;
        this.transactionId = transactionId;
        this.receipt = receipt;
        // Example: order "o1", transaction "t1" and receipt null give UNKNOWN and return false,
        // and because orderId is now set, later setOrderInfo calls are rejected.
        this.phase = isEmptyString(orderId) || isEmptyString(transactionId) || isEmptyString(receipt)
                ? Phase.UNKNOWN
                : Phase.READY;
        return this.phase == Phase.READY;
    }

    public void cancelCreating() {
        if (phase == Phase.CREATING) {
            phase = Phase.IDLE;
        }
    }

    public void failCreating() {
        if (phase == Phase.CREATING) {
            phase = Phase.UNKNOWN;
        }
    }

    public boolean hasOrderId() {
        return !isEmptyString(orderId);
    }

    public boolean isBilling() {
        return phase == Phase.BILLING;
    }

    public boolean isUnknown() {
        return phase == Phase.UNKNOWN;
    }

    @Nullable
    public String getOrderId() {
        return orderId;
    }

    @Nullable
    public String getTransactionId() {
        return transactionId;
    }
}
