/*
 * Peeks at each response body as JSON without consuming it, reading its integer code field and,
 * when that code is 455, the request URL, then passes a rebuilt copy of the response back up the
 * chain. A body that is not a JSON object, or that has no integer code, raises JSONException. That
 * exception is caught, so the response already received is returned unchanged.
 */
package app.config;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorCodeInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = null;
        try {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            Request build = requestBuilder.build();

            String content;
            response = chain.proceed(build);
            Response.Builder builder = response.newBuilder();
            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                // Requesting Long.MAX_VALUE buffers the whole body. Reading a clone of the buffer
                // leaves the original bytes in place, so the Retrofit converter later in the chain
                // can still read them.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                Charset charset = StandardCharsets.UTF_8;
                content = buffer.clone().readString(charset);

                JSONObject object = new JSONObject(content);
                int code = object.getInt("code");
                if (code == 455) {
                    String url = build.url().toString();
                    if (url.contains("api/v1/docker/container/android/screencap")) {
                    }
                }

            }
            return builder.build();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response != null ? response : chain.proceed(chain.request());
    }
}
