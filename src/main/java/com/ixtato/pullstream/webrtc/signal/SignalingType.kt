/*
 * The "type" of each signaling message; the constant's name is what goes on the wire.
 */
package com.ixtato.pullstream.webrtc.signal

enum class SignalingType {
    WebSocket,
    SignIn,
    SignOut,
    Peers,
    NewPeer,
    Offer,
    Answer,
    IceCandidates,
    Ping,
    Pong,
    Error,
    LeaveRoom,
    NotAvailable,
    KickOut,
    Break,
    SwitchControl,
    AcceptControl,
    GroupRequestScreen,
    GroupSendAction,
    ReqSendAction,
    RequestScreenshot,
    SendScreenshot,
    UnexpectedHalt
}
