/*
 * Connection settings of one pull-stream session, filled by WebrtcClient.Builder: signaling URL,
 * room, token, identity and TURN servers; myId is the id the signaling server gives this client
 * (Peers).
 */
package config

import com.ixtato.pullstream.webrtc.signal.IdentityType

class ClientConfig {
    var signalUrl: String? = null
    var roomId: String = ""
    var token: String = ""
    var identityType: IdentityType = IdentityType.Android
    var turnServerUrl: String = ""
    var turnUsername: String = ""
    var turnPassword: String = ""
    var turnKeys: List<String> = emptyList()
    var hostTurns: List<String> = emptyList()
    var spareTurns: List<String> = emptyList()
    var myId: String = ""
}
