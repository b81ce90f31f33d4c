/*
 * Holds at most one SignalingClient: connect creates and starts it, rejoin signs the existing
 * client into another room, and close tears down its socket, job and HTTP resources.
 */
package app.signal

import android.util.Log

import com.ixtato.pullstream.webrtc.signal.SignalingClient

class SignalConnector(
    val socketUrl: String,
    val roomId: String,
    val token: String,
    val turnKey: List<String>
) {

    var client: SignalingClient? = null

    fun connect() {
        // Repeated calls do nothing while a client exists, and close clears it so a later connect
        // builds a fresh one.
        if (client != null) return
        val c = SignalingClient(socketUrl, roomId, token, turnKey)
        c.connect()
        client = c
    }

    fun rejoin(roomId: String, token: String, turnKey: List<String>) {
        // This does nothing before connect or after close.
        client?.signIn(roomId, token, turnKey)
    }

    fun close() {
        val current = client
        if (current != null) {
            Log.i("C_P_S", "Closing WebSocket (active)")
            current.closed = true
            current.job.cancel()
            current.webSocket?.close(1000, "Normal closure")
            current.webSocket = null
            current.connected = false
            // Release the HTTP client's threads and pooled connections
            current.httpClient.dispatcher.executorService.shutdown()
            current.httpClient.connectionPool.evictAll()
        }
        client = null
    }
}
