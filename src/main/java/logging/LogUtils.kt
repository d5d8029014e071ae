package logging

/**
 * Log tags: a class tag joined with the method it is logged from ("Class#method").
 */
object LogUtils {
    @JvmStatic
    fun methodTag(tag: String, method: String): String = tag + method
}
