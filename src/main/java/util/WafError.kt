package util

/**
 * A 403 whose body is not the API's own JSON error (an HTML page from the firewall in front of
 * the API) is a web-application-firewall refusal.
 */
fun isWafError(message: String?): Boolean {
    val body = message?.trim() ?: return false
    return body.isNotEmpty() && !body.startsWith("{")
}
