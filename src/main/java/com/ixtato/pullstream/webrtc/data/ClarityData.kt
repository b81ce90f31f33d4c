/*
 * Payload for a clarity message; level 3 encodes as {"level":3}.
 */
package com.ixtato.pullstream.webrtc.data

data class ClarityData(
    var level: Int
)
