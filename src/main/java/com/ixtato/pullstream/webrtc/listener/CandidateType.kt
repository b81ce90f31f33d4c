/*
 * Type of the selected ICE candidate pair (direct, through NAT, relayed), reported once ICE
 * completes.
 */
package com.ixtato.pullstream.webrtc.listener

enum class CandidateType(val description: String) {
    HOST("host"),
    SRFLX("srflx"),
    RELAY("relay"),
    UNKNOWN("unknown")
}
