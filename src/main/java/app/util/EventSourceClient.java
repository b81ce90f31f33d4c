/*
 * Keeps one process-wide server-sent-events stream, opened with the session token and forwarding
 * open, event, close and error callbacks to one SseListener. connect always cancels the previous
 * stream before opening a new one. The eventSource field marks the current stream, so callbacks
 * from replaced streams do not trigger reconnects. A failure of the current stream retries once
 * after 3 s; a second failure in a row reports onError.
 */
package app.util;

import java.util.concurrent.TimeUnit;

import app.config.RetrofitManager;
import com.hb.zhiwenshouji.utils.MainThreadHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class EventSourceClient {

    public static EventSourceClient instance;
    public EventSource eventSource;
    public SseListener listener;
    public int retryCount;
    /**
     * Cleared by disconnect and set again by connect and at the end of each failure callback.
     * While it is false, a failure of the current stream does not reconnect.
     */
    public boolean reconnect = true;

    public static synchronized EventSourceClient getInstance() {
        if (instance == null) {
            instance = new EventSourceClient();
        }
        return instance;
    }

    public void connect(String url, SseListener listener) {
        this.listener = listener;
        disconnect();
        reconnect = true;

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-Token", UserSession.getInstance().getAccessToken())
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();

        // A timeout of zero means no limit in OkHttp, so the long-lived stream is never cut for
        // being idle.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .build();

        EventSource.Factory factory = EventSources.createFactory(httpClient);
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                // A successful open resets the retry budget for the next failure.
                retryCount = 0;
                if (EventSourceClient.this.listener != null) {
                    EventSourceClient.this.listener.onOpen();
                }
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                if (EventSourceClient.this.listener != null) {
                    EventSourceClient.this.listener.onData(type, data);
                }
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {

                // Example: with retryCount at 0, a failure makes it 1 (less than 2) and schedules
                // a reconnect. If that reconnect fails, the count becomes 2, it is reset to 0 and
                // onError fires. The reconnect goes to the subscribe path on the resolved base
                // URL, with the listener passed to this connect.
                if (reconnect && eventSource == EventSourceClient.this.eventSource) {
                    //重连機制
                    retryCount++;
                    if (retryCount < 2) {
                        MainThreadHelper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventSourceClient.getInstance().connect(RetrofitManager.resolveBaseUrl("") + "app-api/zw/async/subscribe", listener);
                            }
                        }, 3000);
                    } else {
                        retryCount = 0;
                        if (EventSourceClient.this.listener != null) {
                            EventSourceClient.this.listener.onError(t);
                        }
                    }

                }
                reconnect = true;
            }

            @Override
            public void onClosed(EventSource eventSource) {
                // Clears the field only if the closed stream is the current one, so isConnected
                // turns false; the listener is told either way.
                if (eventSource == EventSourceClient.this.eventSource) {
                    disconnect();
                }
                if (EventSourceClient.this.listener != null) {
                    EventSourceClient.this.listener.onClosed();
                }
            }
        });
    }

    /**
     * Clears reconnect before cancelling, so that failures of the stream being cancelled are not
     * retried.
     */
    public void disconnect() {
        reconnect = false;
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
        }
    }

    public boolean isConnected() {
        return eventSource != null;
    }

    public interface SseListener {
        void onOpen();

        void onData(String event, String data);

        void onClosed();

        void onError(Throwable t);
    }
}
