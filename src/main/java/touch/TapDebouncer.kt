package touch

/**
 * A tap target that DeviceSettingsTouchListener (kind 0) times: lastTapTime stamps the last handled tap and
 * isEnabled is off while a tap follows too late on the one before. app.share3.ClickDispatcher (case 4) hands
 * clicks on through dispatch.
 */
abstract class TapDebouncer {
    @JvmField var lastTapTime: Long = 0L
    @JvmField var isEnabled: Boolean = true

    abstract fun onTap()

    fun dispatch() {
        onTap()
    }
}
