/*
 * Opens one OkHttp WebSocket to the signaling URL, signs in with the room, token and turn keys
 * once it opens, and turns socket events into SignalingMessage values broadcast on a SharedFlow.
 * Incoming text is sorted by its "type" field into a concrete message class; failures and closes
 * become ErrorMessage or WebSocketMessage values with numeric status codes. The flags connected
 * and closed and the webSocket reference are set by listener callbacks on OkHttp's thread and read
 * by connect() and send(). Collectors should subscribe before connect(), because early events are
 * not replayed, and send only after status 1 arrives.
 */
package com.ixtato.pullstream.webrtc.signal

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.AcceptControlMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.AnswerMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.BreakMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.ErrorMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.GroupRequestScreenMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.ICEMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.KickOutMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.LeaveRoomMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.NewPeerMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.NotAvailableMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.OfferMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.PeersMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.PingMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.RequestScreenshotMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.SendActionMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.SignInMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.SignOutMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.SwitchControlMessage
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.WebSocketFailureType
import com.ixtato.pullstream.webrtc.signal.SignalingMessage.WebSocketMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * WebSocket 信令客户端
 *
 * 线程安全：状态变量使用 Volatile 或在同一线程操作
 *
 * 设计要点：
 * 1. 使用共享 scope 和 SupervisorJob，避免子 scope 泄漏
 * 2. WebSocket 事件统一转换为 SignalingMessage
 * 3. 区分网络错误、连接关闭、协议错误等场景
 * 4. OkHttpClient 启用重试机制
 */
class SignalingClient(
    private val socketUrl: String,
    private val roomId: String,
    private val token: String,
    private val turnKey: List<String>
) {
    /**
     * One Gson instance serves both directions: send() serializes outgoing messages and
     * parseMessage() decodes incoming frames.
     */
    private val gson = Gson()

    // OkHttpClient：启用重试，设置超时
    internal val httpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .build()

    /**
     * Non-null from connect() until onFailure or onClosed clears it, so it also marks a handshake
     * still in progress.
     */
    internal var webSocket: WebSocket? = null

    // 状态变量标记为 internal 供 listener 访问
    internal var connected = false
    /**
     * When set, the listener stops emitting, connect() refuses to open a socket and send() drops
     * messages.
     */
    @Volatile
    internal var closed = false

    // 共享 scope，使用 SharedFlow 广播消息
    // SupervisorJob：单个子协程失败不影响其他协程
    internal val job = SupervisorJob()
    /**
     * Listener callbacks launch their emits here, so OkHttp's reader thread never waits on
     * collectors; cancelling job drops emits that are still pending.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * With replay 0, messages emitted while nobody is collecting are lost, including the first
     * status = 1. Once 64 are buffered for a slow collector, emit suspends the launching
     * coroutine, never the OkHttp thread.
     */
    private val messageFlow = MutableSharedFlow<SignalingMessage>(replay = 0, extraBufferCapacity = 64)
    val sharedMessages: SharedFlow<SignalingMessage> = messageFlow.asSharedFlow()

    /**
     * A single listener instance is reused by every socket that connect() opens.
     */
    private val listener = SignalingSocketListener()

    /**
     * 建立 WebSocket 连接
     */
    fun connect() {
        // Checked first, so a closed client never opens a new socket, even while an old reference
        // is still set.
        if (closed) {
            Log.w("C_P_S", "connect() ignored: already closed")
            return
        }
        // The null check covers the gap between newWebSocket and onOpen, when connected is still
        // false; without it a second socket could open.
        if (connected || webSocket != null) {
            Log.w("C_P_S", "connect() ignored: already connected or reconnecting")
            return
        }

        Log.i("C_P_S", "Connecting to $socketUrl")
        // Returns at once; the handshake result arrives later through onOpen or onFailure on
        // OkHttp's thread.
        webSocket = httpClient.newWebSocket(Request.Builder().url(socketUrl).build(), listener)
    }

    /**
     * 发送消息
     */
    fun send(message: SignalingMessage) {
        // Messages sent before onOpen or after a failure are dropped, not queued, so callers see
        // only this log line.
        if (closed || !connected) {
            Log.w("C_P_S", "send ignored: closed or not open")
            return
        }
        // Gson serializes the runtime subclass of message, so the JSON carries that subclass's
        // fields.
        val data = gson.toJson(message)

        // 只记录消息类型，避免把令牌等凭据写入日志
        Log.e("-main-","send SignalingMessage===>${message.javaClass.simpleName}")

        // OkHttp queues the text and writes it on its own thread; this call does not wait for
        // delivery.
        webSocket?.send(data)
    }

    // ---------- 消息发送方法 ----------
    fun signIn(roomId: String, token: String, turnKey: List<String>) {
        // These parameters shadow the constructor properties. onOpen passes the constructor
        // values.
        val role = IdentityType.Android
        // The identity and connector type are fixed here; only room, token and turn keys come from
        // the caller.
        val connector = ConnectorType.webrtc
        val msg = SignInMessage(identity = role, roomId = roomId, turnKey = turnKey, token = token, connectorType = connector)
        Log.d("C_P_S", "SignIn: roomId=$roomId")
        // Goes through send(), so sign-in is dropped unless connected is already true.
        send(msg)
    }

    /**
     * WebSocket 事件回调监听器
     *
     * 职责：
     * - 将 WebSocket 原始回调转换为 [SignalingMessage]
     * - 区分网络错误、连接关闭、协议错误等场景
     * - 通过共享 scope 发出监听事件
     */
    private inner class SignalingSocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Set before the launch so that signIn's send() passes its connected check.
            connected = true
            Log.i("C_P_S", "WebSocket connected")
            // Sign-in is queued on the socket before collectors hear status = 1, so anything
            // they send after it follows the sign-in.
            scope.launch {
                signIn(roomId, token, turnKey)
                messageFlow.emit(WebSocketMessage(status = 1))
            }
        }

        /**
         * The coroutine starts undispatched, on this thread, so the closed check here still holds
         * when it runs.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Blank frames and frames that arrive after close are dropped before any parsing.
            if (text.isBlank() || closed) return
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    // A null result means the frame parsed but had no type or an unknown one, for
                    // example {"type":"Foo"}; it is only logged (first 100 characters) and nothing
                    // is emitted.
                    parseMessage(text)?.let { msg ->
                        messageFlow.emit(msg)
                    } ?: Log.w("C_P_S", "Unknown message type: ${text.take(100)}")
                } catch (e: Exception) {
                    Log.e("C_P_S", "Parse error: ${e.message}", e)
                    // Malformed JSON and non-string type fields end up here as status 1 instead
                    // of being dropped.
                    messageFlow.emit(
                        ErrorMessage(
                            status = 1,
                            error = "Invalid message: ${e.message}",
                            failureType = WebSocketFailureType.PARSE_ERROR
                        )
                    )
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Read before the reset so the error text can tell a dropped live connection from a
            // connection that never opened.
            val wasConnected = connected
            connected = false
            // Clearing the reference lets a later connect() open a fresh socket.
            this@SignalingClient.webSocket = null

            // 区分网络错误与协议错误
            val failureType = when (t) {
                // 网络相关异常
                is java.net.SocketException,
                is java.net.ConnectException,
                is java.net.UnknownHostException,
                is java.net.SocketTimeoutException -> WebSocketFailureType.NETWORK_UNAVAILABLE

                // 其他异常
                else -> when {
                    // An unlisted exception with no HTTP response counts as a dropped connection;
                    // one with a response counts as an HTTP error.
                    response == null -> WebSocketFailureType.CONNECTION_DROPPED
                    else -> WebSocketFailureType.HTTP_ERROR
                }
            }

            // 记录详细日志
            when (failureType) {
                WebSocketFailureType.NETWORK_UNAVAILABLE -> {
                    Log.w("C_P_S", "WebSocket network error: ${t.message}")
                }
                else -> {
                    // For dropped connections response is null, so this line logs code and message
                    // as null.
                    Log.e("C_P_S", "WebSocket code: ${response?.code} message: ${response?.message}", t)
                    Log.e("C_P_S", "WebSocket failure: ${t.message}")
                }
            }

            // Logging happens even after close; only the emit to collectors is suppressed.
            if (closed) return

            scope.launch {
                // Example: a ConnectException before any open gives wasConnected false and the
                // network-unavailable text; the same failure after onOpen gives the
                // network-disconnected text.
                val errorMsg = when (failureType) {
                    WebSocketFailureType.NETWORK_UNAVAILABLE ->
                        if (wasConnected) "网络已断开，请检查网络连接" else "网络不可用，请检查网络连接"

                    WebSocketFailureType.CONNECTION_DROPPED ->
                        if (wasConnected) "连接已断开，请重新点击「开始拉流」" else "连接失败，请检查网络后重试"

                    WebSocketFailureType.HTTP_ERROR ->
                        "连接错误: ${response?.message}"

                    else -> t.message ?: "未知错误"
                }
                // HTTP_ERROR is sent as status 2, and every other failure as 3.
                messageFlow.emit(
                    ErrorMessage(
                        status = if (failureType == WebSocketFailureType.HTTP_ERROR) 2 else 3,
                        error = errorMsg,
                        failureType = failureType,
                        wasEverConnected = wasConnected
                    )
                );
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.i("C_P_S", "WebSocket closing, code=$code, reason=$reason")
            // Replies to the peer's close frame with the normal code 1000, which completes the
            // close handshake so onClosed follows.
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
            // Same reset as in onFailure, so connect() can run again after a clean close.
            this@SignalingClient.webSocket = null
            Log.i("C_P_S", "WebSocket closed, code=$code, reason=$reason")
            // A closed client gets no status 2 event.
            if (closed) return
            scope.launch {
                // status 2 marks a closed socket, and onOpen uses 1 for an open one.
                messageFlow.emit(WebSocketMessage(status = 2))
            }
        }
    }

    /**
     * 解析 JSON 字符串为对应的信令消息对象
     *
     * 内容为空、缺少 type 字段或 type 无法识别时返回 null。
     */
    private fun parseMessage(text: String): SignalingMessage? {
        // Gson returns null for empty input or the literal null and throws on malformed JSON or a
        // non-object, such as an array; onMessage catches the exception.
        val jsonObject: JsonObject = gson.fromJson(text, JsonObject::class.java) ?: return null
        // A frame without a "type" key returns null and is only logged by the caller.
        val type = jsonObject.get("type")?.asString ?: return null

        // The text is parsed twice, once as a tree to read type and again into the target class;
        // names must match exactly, and "GroupSendAction" maps to SendActionMessage.
        return when (type) {
            "GroupRequestScreen" -> gson.fromJson(text, GroupRequestScreenMessage::class.java)
            "SwitchControl" -> gson.fromJson(text, SwitchControlMessage::class.java)
            "NewPeer" -> gson.fromJson(text, NewPeerMessage::class.java)
            "LeaveRoom" -> gson.fromJson(text, LeaveRoomMessage::class.java)
            "IceCandidates" -> gson.fromJson(text, ICEMessage::class.java)
            "SignOut" -> gson.fromJson(text, SignOutMessage::class.java)
            "NotAvailable" -> gson.fromJson(text, NotAvailableMessage::class.java)
            "Ping" -> gson.fromJson(text, PingMessage::class.java)
            "Break" -> gson.fromJson(text, BreakMessage::class.java)
            "Error" -> gson.fromJson(text, ErrorMessage::class.java)
            "Offer" -> gson.fromJson(text, OfferMessage::class.java)
            "Peers" -> gson.fromJson(text, PeersMessage::class.java)
            "GroupSendAction" -> gson.fromJson(text, SendActionMessage::class.java)
            "AcceptControl" -> gson.fromJson(text, AcceptControlMessage::class.java)
            "RequestScreenshot" -> gson.fromJson(text, RequestScreenshotMessage::class.java)
            "KickOut" -> gson.fromJson(text, KickOutMessage::class.java)
            "Answer" -> gson.fromJson(text, AnswerMessage::class.java)
            else -> null
        }
    }
}
