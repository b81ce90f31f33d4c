/*
 * Holds one shared OkHttpClient with 60-second connect, read and write timeouts and offers raw
 * calls on it. These are an async enqueue, a blocking execute, a plain GET by URL and a ranged GET
 * for partial downloads. getInstance creates the instance lazily and hands back the same one
 * afterwards.
 */
package app.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {

    public static final long connectTimeout = 60;
    public static final long readTimeout = 60;
    public static final long writeTimeout = 60;

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built client to
     * other threads.
     */
    public static volatile HttpClient instance;

    public OkHttpClient client;

    public HttpClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public final void enqueue(Request request, Callback callback) throws IOException {
        client.newCall(request).enqueue(callback);
    }

    /**
     * Blocks the calling thread until the response arrives, and the caller must close the
     * Response.
     */
    public final Response execute(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    public void enqueueRange(String url, long start, long end, Callback callback) throws IOException {
        // The Range end is inclusive, so start 0 and end 1023 request 1024 bytes.
        Request request = new Request.Builder()
                .addHeader("RANGE", "bytes=" + start + "-" + end)
                .url(url)
                .build();
        enqueue(request, callback);
    }

    public void enqueueUrl(String url, Callback callback) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        enqueue(request, callback);
    }

}
