/*
 * Sealed set of WebRTC reports: either a candidate type, or a keyed network value typed Any that
 * receivers must check before use.
 */
package com.ixtato.pullstream.webrtc.listener

//===================================WebRTCReport=============================

sealed class WebRTCReport {
    data class OnCandidateTypeReport(val candidateType: CandidateType) : WebRTCReport()
    data class OnNetTypeReport(val key: String, val value: Any) : WebRTCReport()
}
