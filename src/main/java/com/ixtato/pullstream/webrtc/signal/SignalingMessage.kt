/*
 * Defines the closed set of signaling payloads exchanged for WebRTC sessions. Every subclass
 * passes the string form of one fixed SignalingType constant to the base constructor, so a
 * message's kind travels with its fields. Offer, answer and ICE messages carry senderId and
 * targetId to route data between peers, and many messages carry a traceId that defaults to an
 * empty string. Because the hierarchy is sealed, a when expression over SignalingMessage can be
 * exhaustive, and adding a subclass makes every such expression handle the new case.
 */
package com.ixtato.pullstream.webrtc.signal

/**
 * type is a val set only through the base constructor, so it is fixed per subclass and cannot vary
 * per instance.
 */
sealed class SignalingMessage(
    val type: String
) {
    /**
     * Unlike most traceId fields here, this one is nullable, so an explicit null is kept instead
     * of the empty default.
     */
    data class WebSocketMessage(
        val status: Int,
        val traceId: String?=""
    ) : SignalingMessage(SignalingType.WebSocket.toString())

    /**
     * connectorType is nullable but has no default, so callers must pass it even when they pass
     * null; turnKey and turnServerUri default to empty values.
     */
    data class SignInMessage(
        val identity: IdentityType,
        val roomId: String,
        val turnKey: List<String>? = emptyList(),
        val turnServerUri: String? = "",
        val token: String,
        val connectorType: ConnectorType?,
        val traceId: String = "",
    ) : SignalingMessage(SignalingType.SignIn.toString())

    /**
     * Being a plain class rather than a data class, PongMessage compares by reference, so two
     * PongMessage instances are never equal; the same holds for PingMessage.
     */
    class PongMessage : SignalingMessage(SignalingType.Pong.toString())

    data class PeersMessage(
        val roomId: String,
        val myId: String,
        val turnKey: List<String>? = emptyList(),
        val turnServerUri: String?,
        val connections: List<String>?,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.Peers.toString())

    class PingMessage : SignalingMessage(SignalingType.Ping.toString())

    /**
     * status defaults to 1, while failureType and wasEverConnected stay null unless the caller
     * sets them.
     */
    data class ErrorMessage(
        val status: Int = 1,
        val error: String,
        val traceId: String = "",
        val failureType: WebSocketFailureType? = null,
        val wasEverConnected: Boolean? = null
    ) : SignalingMessage(SignalingType.Error.toString())

    data class OfferMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val sdp: String,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.Offer.toString())

    data class AnswerMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val sdp: String,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.Answer.toString())

    /**
     * The candidate travels as a single string in ice, and the type tag is IceCandidates.
     */
    data class ICEMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val ice: String,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.IceCandidates.toString())

    data class LeaveRoomMessage(
        val identity: IdentityType,
        val roomId: String,
        val targetId: String,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.LeaveRoom.toString())

    data class SendScreenshotMessage(
        val screenshot: String,
        val identity: IdentityType,
        val roomId: String,
        val groupId: String? = null
    ) : SignalingMessage(SignalingType.SendScreenshot.toString())


    data class RequestScreenshotMessage(
        val visible: Boolean,
        val roomId: String,
        val targetId: String,
    ) : SignalingMessage(SignalingType.RequestScreenshot.toString())

    /**
     * isControl is a var, the only mutable property among these messages; turnServerUri and token
     * have no defaults despite being nullable.
     */
    data class NewPeerMessage(
        val roomId: String,
        val targetId: String,
        val turnKey: List<String>? = emptyList(),
        val turnServerUri: String?,
        var isControl: String?,
        val connectorType: ConnectorType?,
        val traceId: String = "",
        val groupId:String="",
        val token: String?
    ) : SignalingMessage(SignalingType.NewPeer.toString())


    data class UnexpectedHaltMessage(
        val roomId: String,
        val identity: IdentityType,
    ) : SignalingMessage(SignalingType.UnexpectedHalt.toString())

    data class NotAvailableMessage(
        val identity: IdentityType,
        val roomId: String,
        val targetId: String,
        val reason: NotAvailableReason,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.NotAvailable.toString())

    data class AcceptControlMessage(
        val targetId: String,
        val isAccept: Boolean,
    ) : SignalingMessage(SignalingType.AcceptControl.toString())

    data class SwitchControlMessage(
        val identity: IdentityType,
        val roomId: String,
        val turnKey: List<String>? = emptyList(),
        val targetId: String,
        val connectorType: ConnectorType,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.SwitchControl.toString())

    /**
     * The tag is ReqSendAction, and ePSendAt is required with no default.
     */
    data class ReqActionMessage(
        val traceId: String = "",
        val ePSendAt: Long
    ) : SignalingMessage(SignalingType.ReqSendAction.toString())

    /**
     * This class is tagged GroupSendAction; the three nullable timing fields each default to 0L
     * when unset.
     */
    data class SendActionMessage(
        val action: String,
        val timestamp: Long,
        val traceId: String = "",
        val epSendAt: Long? = 0L,
        val svcReceiveAt: Long? = 0L,
        val svcSendAt: Long? = 0L,
        val targetId: String
    ) : SignalingMessage(SignalingType.GroupSendAction.toString())

    data class GroupRequestScreenMessage(
        val groupId: String
    ) : SignalingMessage(SignalingType.GroupRequestScreen.toString())

    data class BreakMessage(
        val identity: IdentityType,
        val roomId: String,
        val myId: String,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.Break.toString())

    data class KickOutMessage(
        val identity: IdentityType,
        val roomId: String,
        val targetId: String,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.KickOut.toString())

    data class SignOutMessage(
        val identity: IdentityType,
        val roomId: String,
        val myId: String,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.SignOut.toString())

    /**
     * Classifies WebSocket failures for ErrorMessage.failureType, with UNKNOWN available when no
     * other case applies.
     */
    enum class WebSocketFailureType {
        NETWORK_UNAVAILABLE,
        CONNECTION_DROPPED,
        HTTP_ERROR,
        PARSE_ERROR,
        UNKNOWN
    }
}
