/*
 * Holds one process-wide server-sent-events connection. subscribe sends a request carrying the
 * session token and an event-stream Accept header through the OkHttp SSE library, and relays the
 * listener overrides to an EventCallback. The singleton's fields are shared by every stream it
 * opens; a later subscribe cancels the earlier stream, and an event or close that stream still
 * reports goes to the new listener.
 */
package com.hb.zhiwenshouji.utils;

import java.util.concurrent.TimeUnit;

import app.util.UserSession;
import network.RequestBodies;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class SseClient {
    public static SseClient instance;

    public EventSource eventSource;
    public EventCallback listener;
    public int retryCount;
    /**
     * Cleared by cancel so that a failure after a deliberate cancel is not retried; the failure
     * handler sets it back to true at its end.
     */
    public boolean allowRetry = true;

    public static synchronized SseClient getInstance() {
        if (instance == null) {
            instance = new SseClient();
        }
        return instance;
    }

    public void subscribe(String url, EventCallback callback) {
        listener = callback;
        cancel();
        allowRetry = true;

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-Token", UserSession.getInstance().getAccessToken())
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .build();

        eventSource = EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
            // Event received
            @Override
            public void onEvent(EventSource source, String id, String type, String data) {
                if (listener != null) {
                    listener.onEvent(type, data);
                }
            }

            // Stream closed
            @Override
            public void onClosed(EventSource source) {
                // cancel nulls eventSource before the callback runs, so isConnected is already
                // false inside onClosed.
                if (source == eventSource) {
                    cancel();
                }
                if (listener != null) {
                    listener.onClosed();
                }
            }

            // Connection failed: retry once after a delay, then report the error
            @Override
            public void onFailure(EventSource source, Throwable t, Response response) {
                if (allowRetry && source == eventSource) {
                    retryCount++;
                    // The first failure makes the count 1 and schedules one resubscribe after 3000
                    // ms. The second makes it 2, resets it to 0 and reports onError, so there is
                    // at most one retry in a row.
                    if (retryCount < 2) {
                        MainThreadHelper.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The URL is rebuilt from RequestBodies.getBaseUrl plus a fixed path rather
                                // than taken from url, and the callback captured by the first
                                // subscribe is passed again.
                                SseClient.getInstance().subscribe(
                                        RequestBodies.getBaseUrl("") + "app-api/zw/async/subscribe", callback);
                            }
                        }, 3000
                        );
                    } else {
                        retryCount = 0;
                        if (listener != null) {
                            listener.onError(t);
                        }
                    }
                }
                allowRetry = true;
            }

            // Connection opened
            @Override
            public void onOpen(EventSource source, Response response) {
                retryCount = 0;
                if (listener != null) {
                    listener.onOpen();
                }
            }
        });
    }

    public void cancel() {
        allowRetry = false;
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
        }
    }

    public boolean isConnected() {
        // True from the moment subscribe stores the source until cancel runs, whether or not the
        // stream has opened yet.
        return eventSource != null;
    }

    public interface EventCallback {
        void onOpen();

        void onEvent(String type, String data);

        void onClosed();

        void onError(Throwable t);
    }
}
