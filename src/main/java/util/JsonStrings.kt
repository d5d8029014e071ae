package util

import com.google.gson.Gson

/**
 * Writes a flat map of strings as one JSON object; the voice-call signalling messages are sent this way.
 */
fun Map<String, String?>.toJsonString(): String = Gson().toJson(this)
