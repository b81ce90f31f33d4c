/*
 * Receives the reports of the WebRTC layer (candidate type, network values).
 */
package com.ixtato.pullstream.webrtc.listener

interface WebRTCReportListener {
    fun onWebRTCReport(report: WebRTCReport)
}
