/*
 * Keeps one shared WebSocketConnection behind a lazily created singleton and turns its server
 * pushes into app events. Each connect call installs new message and connection listeners before
 * opening, so it replaces the previous ones. Callbacks arrive on the main thread because the
 * connection posts them there. Incoming text is parsed as BuyIpWebSocketResult. Only a
 * "proxyOrder" event with a non-empty refresh value produces a "refresh_ip_list" KeyValue on the
 * EventBus.
 */
package app.websocket;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.bean.ip.BuyIpWebSocketResult;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import okio.ByteString;

public class WebSocketManager {
    public static final String TAG = "WebSocketManager";
    public static WebSocketManager INSTANCE = null;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each creating one.
     */
    public static WebSocketManager getInstance() {
        if (INSTANCE == null) {
            synchronized (WebSocketManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WebSocketManager();
                }
            }
        }
        return INSTANCE;
    }

    public final WebSocketConnection connection;

    public WebSocketManager() {
        connection = new WebSocketConnection();
    }

    public void init() {

    }

    public void sendText(String text) {
        connection.sendText(text);
    }

    public void connect(String url) {
        connection.setMessageListener(new WebSocketConnection.MessageListener() {
            @Override
            public void onTextReceived(String text) {
                Log.e(TAG, "接收到文本消息: " + text);
                // Every exception is swallowed here, so malformed JSON or a message with no event
                // (a null getEvent() makes equals throw) is dropped without any notice.
                try {
                    // 解析json,查看event的值
                    Gson gson = new Gson();
                    BuyIpWebSocketResult result = gson.fromJson(text, new TypeToken<BuyIpWebSocketResult>(){}.getType());
                    if (result != null) {
                        if (result.getEvent().equals("proxyOrder")) {
                            // 刷新ip列表
                            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getRefresh())) {
                                // Only a signal is posted; no data travels with the event, so
                                // receivers must reload the list themselves.
                                EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onBytesReceived(ByteString bytes) {
                Log.e(TAG, "接收到byte消息: " + bytes);
            }

            @Override
            public void onSent(String s) {
                Log.e(TAG, "发送成功: " + s);
            }

            @Override
            public void onSendFailed(Throwable e) {
                Log.e(TAG, "发送失败: " + e.getMessage());
            }
        });
        connection.setConnectionListener(new WebSocketConnection.ConnectionListener() {
            @Override
            public void onOpened() {
                Log.e(TAG, "WebSocket已连接");
            }

            @Override
            public void onClosed(int code, String reason, boolean isError) {
                Log.e(TAG, "WebSocket已断开");
            }
        });
        // Listeners are set before connecting so that an onOpen arriving at once already finds
        // them; the connection itself ignores this call when already connected or already holding
        // the same url.
        connection.connect(url);
    }

    public void disconnect() {
        connection.disconnect();
    }
}
