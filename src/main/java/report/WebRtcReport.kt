/*
 * Holds the one report listener shared by every client; reports of the WebRTC layer go to it.
 */
package report

import com.ixtato.pullstream.webrtc.listener.WebRTCReportListener

object WebRtcReport {
    @Volatile
    var listener: WebRTCReportListener? = null
}
