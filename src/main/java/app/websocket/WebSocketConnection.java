/*
 * Maintains one OkHttp WebSocket to a url, with a 20-second JSON heartbeat and automatic
 * reconnection using doubling delays. OkHttp calls SocketListener on its own threads, and those
 * callbacks update state under the instance lock. They then post listener notifications to a
 * main-thread Handler, which also runs the heartbeat and reconnect timers. Opening starts the
 * heartbeat and drops any pending reconnect. Closing stops the heartbeat and, unless disconnect
 * set closedManually, schedules another attempt.
 */
package app.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketConnection {
    public static final String TAG = "WebSocketManager";

    // 心跳间隔，20秒一次
    public static final long HEARTBEAT_INTERVAL_MS = 20_000L;

    // 自动重连：初始间隔与最大间隔（指数退避）
    public static final long RECONNECT_INITIAL_DELAY_MS = 2_000L;
    /**
     * Reconnect waits run 2000, 4000, 8000, 16000, 32000 and then stay at 40000 ms, because each
     * attempt doubles the delay and Math.min caps it; a successful open resets it to 2000.
     */
    public static final long MAX_RECONNECT_DELAY_MS = 40_000L;

    // OkHttp
    public final OkHttpClient client;

    // 当前连接
    public WebSocket webSocket;

    // 是否已连接
    public final AtomicBoolean connected = new AtomicBoolean(false);
    // 是否手动关闭（关闭后不再自动重连）
    public final AtomicBoolean closedManually = new AtomicBoolean(false);
    /**
     * Starts empty and keeps the last requested url even after disconnect; connect compares
     * against it, and every reconnect reuses it.
     */
    public String url = "";

    // 主线程handler（用于延迟任务与回调分发）
    public final Handler handler;

    // 心跳与重连任务
    public Runnable heartbeatRunnable;
    public Runnable reconnectRunnable;

    // 当前重连延迟
    public long reconnectDelayMs = RECONNECT_INITIAL_DELAY_MS;

    // 简单的回调接口
    public interface ConnectionListener {
        void onOpened();
        void onClosed(int code, String reason, boolean pingFailed);
    }

    public interface MessageListener {
        void onTextReceived(String text);
        void onBytesReceived(ByteString bytes);
        void onSent(String text);
        void onSendFailed(Throwable throwable);

    }

    public ConnectionListener connectionListener;
    public MessageListener messageListener;

    public WebSocketConnection() {
        // pingInterval is applied with zero milliseconds before build; this one client serves every
        // connection attempt.
        this.client = new OkHttpClient.Builder()
                .pingInterval(0, TimeUnit.MILLISECONDS)
                .build();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public synchronized void connect(String url) {
        // Does nothing while connected or when given the stored url, unless disconnect has closed
        // the connection; then the stored url may be opened again.
        if (connected.get() || (!closedManually.get() && this.url.equals(url))) {
            return;
        }
        closedManually.set(false);
        this.url = url;
        reconnectDelayMs = RECONNECT_INITIAL_DELAY_MS;
        openConnection();
    }

    public synchronized void disconnect() {
        closedManually.set(true);
        // Both timers are cancelled before closing so neither a heartbeat nor a pending reconnect
        // can revive the socket, and closedManually keeps onConnectionClosed from scheduling a new
        // attempt.
        cancelHeartbeat();
        cancelReconnect();
        if (webSocket != null) {
            // 正常关闭
            webSocket.close(1000, "manual close");
            webSocket = null;
        }
        connected.set(false);
    }

    public final void openConnection() {
        Request request = new Request.Builder().url(url).build();
        // Returns at once; the outcome arrives later through SocketListener, and webSocket is
        // assigned only in onConnectionOpened.
        client.newWebSocket(request, new SocketListener());
    }

    public class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            onConnectionOpened(ws);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            onTextMessage(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onBytesMessage(bytes);
        }

        /**
         * Answers the peer's close with the same code and reason so the close handshake can finish
         * and onClosed follows.
         */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // 对端发起关闭，回应关闭
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            onConnectionClosed(code, reason, false);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Log.e(TAG, "onFailure: " + t.getMessage(), t);
            // Failures report code -1 and a non-null reason, "unknown" when the throwable has no
            // message, and take the same path as a normal close, so they also trigger reconnects.
            onConnectionClosed(-1, t.getMessage() != null ? t.getMessage() : "unknown", true);
        }
    }

    public final void onConnectionOpened(WebSocket ws) {
        synchronized (this) {
            Log.i(TAG, "onConnectionOpened");
            if (closedManually.get()) {
                ws.close(1000, "manual close");
                return;
            }
            this.webSocket = ws;
            connected.set(true);
            // A successful open restores the shortest delay and removes any waiting reconnect, so
            // a stale attempt cannot open a second socket.
            reconnectDelayMs = RECONNECT_INITIAL_DELAY_MS;
            cancelReconnect();
            startHeartbeat(); //启动心跳
        }
        // Posted after the lock is released; the listener field is read when the task runs, so
        // whichever listener is set at that moment is called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectionListener != null) {
                    connectionListener.onOpened();
                }
            }
        });
    }

    public final void onConnectionClosed(int code, String reason, boolean fromError) {
        synchronized (this) {
            Log.i(TAG, "onConnectionClosed: code=" + code + " reason=" + reason + " isError=" + fromError);
            connected.set(false);
            cancelHeartbeat();
            this.webSocket = null;
            // Only closes that disconnect did not request reconnect; the flag stays set until the
            // next connect clears it.
            if (!closedManually.get()) {
                scheduleReconnect();
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectionListener != null) {
                    connectionListener.onClosed(code, reason, fromError);
                }
            }
        });
    }

    public final void onTextMessage(String text) {
        Log.d(TAG, "onMessageReceived(text): " + text);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (messageListener != null) {
                    messageListener.onTextReceived(text);
                }
            }
        });
    }

    public final void onBytesMessage(ByteString bytes) {
        Log.d(TAG, "onMessageReceived(bytes): " + bytes.hex());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (messageListener != null) {
                    messageListener.onBytesReceived(bytes);
                }
            }
        });
    }

    public final void startHeartbeat() {
        cancelHeartbeat();
        heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (WebSocketConnection.this) {
                    // A stopped connection ends the chain here without re-posting, while a failed
                    // send still re-posts.
                    if (!connected.get()) {
                        return;
                    }
                    if (webSocket != null) {
                        // This JSON text is what the server receives every 20 seconds; send only
                        // enqueues, and false means OkHttp refused the message.
                        boolean ok = webSocket.send("{ \"event\":\"pong\",\"data\":{}}");
                        if (ok) {
                            Log.e(TAG, "发送心跳包成功");
                        }
                    }
                }
                // Re-posted outside the lock, so the next beat fires one interval after this run
                // finished.
                handler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
            }
        };
        handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
    }

    public final void cancelHeartbeat() {
        if (heartbeatRunnable != null) {
            handler.removeCallbacks(heartbeatRunnable);
            heartbeatRunnable = null;
        }
    }

    public final void scheduleReconnect() {
        cancelReconnect();
        reconnectRunnable = new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "scheduleReconnect: delay=" + reconnectDelayMs);
                // The delay doubles after this attempt starts; if it fails, onConnectionClosed
                // schedules the next try with the larger value.
                openConnection();
                // 下次重连间隔指数退避
                reconnectDelayMs = Math.min(reconnectDelayMs * 2, MAX_RECONNECT_DELAY_MS);
            }
        };
        handler.postDelayed(reconnectRunnable, reconnectDelayMs);
    }

    public final void cancelReconnect() {
        if (reconnectRunnable != null) {
            handler.removeCallbacks(reconnectRunnable);
            reconnectRunnable = null;
        }
    }


    public synchronized void sendText(final String text) {
        WebSocket ws = webSocket;
        Log.e(TAG, "sendText: not connected" + connected.get()+"---"+( ws == null));
        // Failure is reported through the listener, not thrown, so a caller without a
        // MessageListener never learns of it.
        if (ws == null || !connected.get()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (messageListener != null) {
                        messageListener.onSendFailed(new IllegalStateException("not connected"));
                    }
                }
            });
            Log.e(TAG, "sendText: not connected");
            return;
        }
        // true means the frame was queued, not delivered, so onSent confirms queuing only.
        boolean ok = ws.send(text);
        if (ok) {
            Log.d(TAG, "发送消息成功: id=" + text);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (messageListener != null) {
                        messageListener.onSent(text);
                    }
                }
            });
        } else {
            Log.w(TAG, "发送消息失败: id=" + text);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (messageListener != null) {
                        messageListener.onSendFailed(new IllegalStateException("enqueue failed"));
                    }
                }
            });
        }
    }
    /**
     * id serves only for logging and onSent; the payload bytes are what is sent, and failures are
     * reported the same way as in sendText.
     */
    public synchronized void sendBytes(final String id, final ByteString payload) {
        final WebSocket ws = this.webSocket;
        if (ws == null || !connected.get()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (messageListener != null) {
                        messageListener.onSendFailed(new IllegalStateException("not connected"));
                    }
                }
            });
            return;
        }
        boolean ok = ws.send(payload);
        if (ok) {
            Log.d(TAG, "sendBytes success: id=" + id);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (messageListener != null) {
                        messageListener.onSent(id);
                    }
                }
            });
        } else {
            Log.w(TAG, "sendBytes failed: id=" + id);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (messageListener != null) {
                        messageListener.onSendFailed(new IllegalStateException("enqueue failed"));
                    }
                }
            });
        }
    }


    public synchronized void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public synchronized void setMessageListener(MessageListener listener) {
        this.messageListener = listener;
    }
}
