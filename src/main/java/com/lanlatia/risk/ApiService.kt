/*
 * Posts a batch of events as JSON to the environment host joined with the session id, on the IO
 * dispatcher. Failures to open the connection or encode the batch are logged and end the call
 * without an error. After the body is sent, network-type IO errors are logged and swallowed, while
 * other IO errors reach the caller. A successful post holding an "installation" event turns
 * consent on.
 */
package com.lanlatia.risk

import android.util.Log
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class ApiService(private val riskContext: RiskContext) : EventSink {

    override suspend fun postEvents(events: List<Event>): Unit = withContext(Dispatchers.IO) {
        // Plain concatenation with no separator added, so a host "h/" and session "abc" give
        // "h/abc".
        val url = riskContext.environment.host + riskContext.sessionId
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Throwable) {
            Log.d("LanlatiaRisk", "HttpURLConnection cannot be opened: ${e.message}")
            return@withContext
        }
        val jsonEvents = try {
            Json.encodeToString(ListSerializer(Event.serializer()), events).toByteArray()
        } catch (e: Throwable) {
            Log.d("LanlatiaRisk", "Json encoding error: ${e.message}")
            return@withContext
        }

        try {
            connection.apply {
                requestMethod = "POST"
                doOutput = true
                // The declared length must match the bytes written below, which sets
                // Content-Length to the encoded size.
                setFixedLengthStreamingMode(jsonEvents.size)
                setRequestProperty("Content-Type", "application/json")
            }
            BufferedOutputStream(connection.outputStream).run {
                write(jsonEvents)
                flush()
            }
            // Reading the status completes the request. For example, 503 becomes ServerException,
            // while codes below 500 go on to read the body.
            if (connection.responseCode >= SERVER_ERROR_CODE) throw ServerException()
            val inputStream = BufferedReader(InputStreamReader(connection.inputStream))
            inputStream.apply {
                val stringBuilder = StringBuilder()
                // Lines are joined with no newline between them.
                this.forEachLine { stringBuilder.append(it) }
                Log.d("LanlatiaRisk", "Response body: $stringBuilder")
            }

            // Only activate tracking after event post success
            if (events.any { it.event.type == "installation" })
                riskContext.setConsentGiven(true)
        } catch (e: IOException) {
            Log.d("LanlatiaRisk", "HttpURLConnection output error: ${e.message}")
            // Don't propagate network errors
            if (e is ConnectException || e is UnknownHostException
                || e is HttpRetryException || e is NoRouteToHostException
                || e is SocketTimeoutException || e is ServerException
            ) {
            } else {
                // Any IOException not listed above is passed on to the caller.
                throw e
            }
        } finally {
            // Runs after success or any caught or rethrown error inside the try.
            connection.disconnect()
        }
    }

    companion object {
        /**
         * Statuses from this value upward count as server errors.
         */
        const val SERVER_ERROR_CODE = 500
    }
}
