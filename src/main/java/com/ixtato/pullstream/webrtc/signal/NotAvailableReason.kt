/*
 * Reason carried by a NotAvailable message; any other reason reads as null.
 */
package com.ixtato.pullstream.webrtc.signal

enum class NotAvailableReason {
    RoomUpperLimit
}
