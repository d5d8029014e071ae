package common;

import android.view.View;

/**
 * Row visibility on the self-permission screen: a row shows (View.VISIBLE) when the share supports its
 * permission and is gone otherwise; the capability variants test the camera's capabilities instead. Each
 * row is the one of the same permission on the add-share screen (fragment_device_settings_share_*).
 */
public final class PermissionVisibility {
    private PermissionVisibility() {
    }

    private static int visibleIf(String[] values, String key) {
        if (values != null) {
            for (String value : values) {
                if (key.equals(value)) {
                    return View.VISIBLE;
                }
            }
        }
        return View.GONE;
    }

    /** The view-share row: "view". */
    public static int soundRowVisibility(String[] supported) {
        return visibleIf(supported, "view");
    }

    /** The live-and-store choice: "timeline". */
    public static int resetButtonVisibility(String[] supported) {
        return visibleIf(supported, "timeline");
    }

    /** The share row: "share". */
    public static int irRowVisibility(String[] supported) {
        return visibleIf(supported, "share");
    }

    /** The talkback row: "talkback". */
    public static int alarmRowVisibility(String[] supported) {
        return visibleIf(supported, "talkback");
    }

    /** The clip-viewing row: "view_clips". */
    public static int speakerRowVisibility(String[] supported) {
        return visibleIf(supported, "view_clips");
    }

    /** The download row: "download". */
    public static int zoomRowVisibility(String[] supported) {
        return visibleIf(supported, "download");
    }

    /** The clip-editing row: "create_clips". */
    public static int privacyRowVisibility(String[] supported) {
        return visibleIf(supported, "create_clips");
    }

    /** The camera-settings row: "device_setting". */
    public static int tiltRowVisibility(String[] supported) {
        return visibleIf(supported, "device_setting");
    }

    /** The event-notification row: "event_detection". */
    public static int motionRowVisibility(String[] supported) {
        return visibleIf(supported, "event_detection");
    }

    /** The video-analysis row: "analyze_setting". */
    public static int notifyRowVisibility(String[] supported) {
        return visibleIf(supported, "analyze_setting");
    }

    /** The recording-deletion row: "delete_media". */
    public static int focusRowVisibility(String[] supported) {
        return visibleIf(supported, "delete_media");
    }

    /** The location row: "location". */
    public static int micRowVisibility(String[] supported) {
        return visibleIf(supported, "location");
    }

    /** The contract row: "view_contract". */
    public static int panRowVisibility(String[] supported) {
        return visibleIf(supported, "view_contract");
    }

    /** The PTZ row: "ptz". */
    public static int timeRowVisibility(String[] supported) {
        return visibleIf(supported, "ptz");
    }

    /** The POS row: "pos". */
    public static int storageRowVisibility(String[] supported) {
        return visibleIf(supported, "pos");
    }

    /** The clip rows need a recording camera: capability "camera". */
    public static int capabilityRowVisibility(String[] capabilities) {
        return visibleIf(capabilities, "camera");
    }

    /** Talkback needs capability "speaker". */
    public static int alarmCapabilityVisibility(String[] capabilities) {
        return visibleIf(capabilities, "speaker");
    }

    /** PTZ needs capability "ptz". */
    public static int timeCapabilityVisibility(String[] capabilities) {
        return visibleIf(capabilities, "ptz");
    }
}
