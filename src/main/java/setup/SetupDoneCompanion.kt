package setup

/**
 * The companion of the setup-done screen (CameraSetupDoneFragment.Companion): the tag the screen is
 * added and stacked under.
 */
open class SetupDoneCompanion {
    fun tag(): String = "CameraSetupDoneFragment"
}
