/*
 * Defines the closed set of state messages for a pull stream monitor, grouped as failure and
 * status codes, WebRTC socket, ICE, connection and RTC states, and frame data such as bitmaps,
 * clarity level and cloud clip text. Because the class is sealed, a `when` over it can cover every
 * case without an else branch.
 */
package com.ixtato.pullstream.webrtc.listener

import android.graphics.Bitmap
import org.webrtc.PeerConnection

//===================================DorviVoState==================================
sealed class DorviVoState {
    /**
     * 各种Code
     */
    data class Failure(val code: FailCode, val errorMessage: String) : DorviVoState()
    /**
     * wasEverConnected defaults to null, so a sender that omits it leaves it unset rather than
     * false.
     */
    data class Reconnect(val code: FailCode, val wasEverConnected: Boolean? = null) : DorviVoState()

    data class ConnectSuccess(val status: Int) : DorviVoState()
    data class ImeiStatus(val imeiMode: Int) : DorviVoState()
    data class CameraFail(val message: String) : DorviVoState()

    /**
     * WebRTC 的状态
     */
    data class OnSocketStateChanged(val socketState: SocketStateType) : DorviVoState()
    data class OnIceStateChanged(val iceStatusMsg: String) : DorviVoState()
    /**
     * status is nullable, so receivers must handle a change that carries no PeerConnectionState.
     */
    data class OnConnectionChange(val status: PeerConnection.PeerConnectionState?) : DorviVoState()
    data class OnWebRTCStateChanged(val rtcState: WebRTCStateType) : DorviVoState()

    /**
     * Frame
     */
    data class FrameBitmap(val bitmap: Bitmap) : DorviVoState()
    data class CurrentClarity(val level: Int) : DorviVoState()
    data class CloudClipData(val data: String) : DorviVoState()
}
