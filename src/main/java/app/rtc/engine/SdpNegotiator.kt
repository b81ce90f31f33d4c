/*
 * SDP side of the engine: the constraints for offers and answers, sending a local offer or
 * answer to the peer once it is set, and tracking whether an own offer waits for its answer.
 */
package app.rtc.engine

import app.sdp.SdpCallback
import com.ixtato.pullstream.webrtc.signal.SignalingMessage
import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription
import rtc.SdpEventListener

class SdpNegotiator(private val engine: WebRtcEngine) : SdpCallback, SdpEventListener {
    val offerConstraints = receiveConstraints()
    val answerConstraints = receiveConstraints()

    override fun onLocalDescriptionSet(sessionId: String, description: SessionDescription) {
        val config = engine.config
        val message = if (description.type == SessionDescription.Type.ANSWER) {
            SignalingMessage.AnswerMessage(config.identityType, config.roomId, config.myId, sessionId, description.description)
        } else {
            SignalingMessage.OfferMessage(config.identityType, config.roomId, config.myId, sessionId, description.description)
        }
        engine.signalSender.invoke(message)
    }

    override fun onOfferApplied(success: Boolean) {
        engine.offerInProgress = false
        engine.awaitingAnswer = success
    }

    private fun receiveConstraints() = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
    }
}
