package app.config;

import app.prefs.JsonFormatter;
import app.prefs.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Collects OkHttp logging lines for one exchange into a buffer, pretty-printing lines that look
 * like a whole JSON object or array. When the response end marker arrives, it writes the whole
 * block to the trace log. A POST or GET start line clears whatever was collected before.
 */
public class LogCollector implements HttpLoggingInterceptor.Logger{
    public final StringBuffer buffer = new StringBuffer();

    @Override
    public void log(String message) {
        if (message.startsWith("--> POST")) {
            buffer.setLength(0);
            buffer.append(" ");
            buffer.append("\r\n");
        }
        if (message.startsWith("--> GET")) {
            buffer.setLength(0);
            buffer.append(" ");
            buffer.append("\r\n");
        }
        if (message.startsWith("{") && message.endsWith("}")
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonFormatter.formatJson(message);
        }
        buffer.append(message.concat("\n"));
        if (message.startsWith("<-- END HTTP")) {
            Logger.logTrace("Request_or_Response", buffer.toString());
        }
    }

}
