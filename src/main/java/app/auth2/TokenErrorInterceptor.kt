/*
 * Intercepts each HTTP call, refusing to proceed when no network is active. If firstObtain.c() is
 * false, 404 and 400 are logged, and 500 signals clickEvents and returns at once. Otherwise a copy
 * of the body is parsed as ErrorData, and matching error strings choose which EventChannels stream
 * gets an empty Optional. If parsing fails, a 403 signals errorEvents instead. Unless an exception
 * is thrown, the response from the chain is returned as it came.
 */
package app.auth2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log

import be.h_2 as JsonNamingStrategy
import be.o_2 as JsonMapperBuilder
import be.v_2

import com.pelvavio.safieviewer.data.model.ErrorData
import com.pelvavio.safieviewer.data.model.Optional

import app.ui3.EventChannels

import java.io.EOFException

import k4.s_2

import kotlin.math.min

import ll.g0_2
import ll.i0_2
import ll.j0_2 as ResponseBody
import ll.t_2

import ql.f_2

/**
 * Holds the event channels it signals and the context, which is used only for the connectivity
 * check.
 */
internal class TokenErrorInterceptor(
    private val authEvents: EventChannels,
    private val context: Context,
) : t_2 {
    @Override
    override fun a(chain: f_2): g0_2 {
        // Check if the device is connected to the Internet
        if (!isConnected(context)) {
            // Thrown before the chain is called, so an offline request never reaches it.
            throw s_2(this@TokenErrorInterceptor)
        }
        val firstObtain = chain.b(chain.e)
        if (!firstObtain.c()) {
            // A new mapper is built for each failed response; the naming set here decides how JSON
            // keys match ErrorData properties such as errorDescription.
            val mapperBuilder = JsonMapperBuilder()
            mapperBuilder.c = JsonNamingStrategy.LOWER_CASE_WITH_UNDERSCORES
            val objectMapper = mapperBuilder.a()
            val message = firstObtain.K
            val code = firstObtain.L
            // 404 and 400 are only logged and still go on to body parsing, 500 skips parsing
            // entirely, and any other code goes straight to parsing.
            when (code) {
                404 -> {
                    Log.e(TAG, "$code:$message")
                }
                400 -> {
                    Log.e(TAG, "$code:$message")
                }
                500 -> {
                    authEvents.clickEvents.d(Optional())
                    return firstObtain
                }
            }
            val body: ResponseBody = firstObtain.O!!
            // Read a copy of the body so the original response stays consumable
            val source = body.q().peek()
            val buffer = zl.f_2()
            source.f(Long.MAX_VALUE)
            // min with Long.MAX_VALUE leaves source.J.J unchanged; the loop subtracts each read
            // count until zero, and a -1 read before then ends it with EOFException.
            var toRead = min(Long.MAX_VALUE, source.J.J)
            while (toRead > 0) {
                val readBytes = source.F(buffer, toRead)
                if (readBytes == -1L) throw EOFException()
                toRead -= readBytes
            }
            val rawResponse = i0_2(body.i(), buffer.J, buffer).D()
            try {
                val response: ErrorData? = objectMapper.b(
                    rawResponse,
                    ErrorData::class.java
                ) as ErrorData?
                when {
                    // Only the first matching branch fires; a null result or unmatched strings
                    // signal nothing, and the response is still returned below.
                    response?.error == "invalid_token" || response?.errorDescription == "invalid token" -> {
                        authEvents.scrollEvents.d(Optional())
                    }
                    response?.error == "expired-token" || response?.errorDescription == "expired token" -> {
                        authEvents.touchEvents.d(Optional())
                    }
                    response?.errorDescription == "invalid_client_ip" -> {
                        authEvents.dismissEvents.d(Optional())
                    }
                }
            } catch (e: v_2) {
                // This code check runs only in the catch path, so a 403 whose body parses goes
                // through the string checks above instead.
                when (code) {
                    403 -> {
                        authEvents.errorEvents.d(Optional())
                    }
                }
                return firstObtain
            }
        }
        return firstObtain
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun isConnected(context: Context): Boolean {
        var connected = false
        // From API 28 (P) any non-null capabilities of the active network count; older versions
        // use NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // Any active network counts as connected, whatever its transport
            connected = capabilities != null
        } else {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            // A network that is still connecting counts as connected, and a null active network
            // yields false.
            connected = networkInfo != null && networkInfo.isConnectedOrConnecting
            if (connected && (networkInfo?.type == ConnectivityManager.TYPE_WIFI
                        || networkInfo?.type == ConnectivityManager.TYPE_MOBILE)
            ) {
                connected = true
            }
        }
        return connected
    }

    companion object {
        /**
         * Tag for the 404 and 400 log lines.
         */
        internal val TAG = TokenErrorInterceptor::class.java.simpleName
    }
}
