package app.permission;

import android.view.View;

/**
 * Row visibility on the share add, edit and self-permission screens (fragment_device_settings_share_add /
 * _edit_other / the self-permission screen): a row shows when the camera's share permission supports its permission string and
 * is gone otherwise. The capability variants test the camera's capabilities instead, the same
 * capabilities the screens' updatePermissionSwitches checks before touching a switch ("camera" for
 * the clip rows, "speaker" for talkback, "ptz" for PTZ). The method names are the callers'; each
 * comment names the row.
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
    public static int autoLockVisibility(String[] supported) {
        return visibleIf(supported, "view");
    }

    /** The live-and-store choice: "timeline". */
    public static int autoLockTitleVisibility(String[] supported) {
        return visibleIf(supported, "timeline");
    }

    /** The share row: "share". */
    public static int autoLockAuthVisibility(String[] supported) {
        return visibleIf(supported, "share");
    }

    /** The talkback row: "talkback". */
    public static int autoLockAuthInfoVisibility(String[] supported) {
        return visibleIf(supported, "talkback");
    }

    /** The clip-viewing row: "view_clips". */
    public static int faceRecognitionVisibility(String[] supported) {
        return visibleIf(supported, "view_clips");
    }

    /** The download row: "download". */
    public static int cropZoomVisibility(String[] supported) {
        return visibleIf(supported, "download");
    }

    /** The clip-editing row: "create_clips". */
    public static int compoundFaceRecogVisibility(String[] supported) {
        return visibleIf(supported, "create_clips");
    }

    /** The camera-settings row: "device_setting". */
    public static int autoLockGroupVisibility(String[] supported) {
        return visibleIf(supported, "device_setting");
    }

    /** The event-notification row: "event_detection". */
    public static int recordVisibility(String[] supported) {
        return visibleIf(supported, "event_detection");
    }

    /** The video-analysis row: "analyze_setting". */
    public static int optionsVisibility(String[] supported) {
        return visibleIf(supported, "analyze_setting");
    }

    /** The recording-deletion row: "delete_media". */
    public static int microphoneVisibility(String[] supported) {
        return visibleIf(supported, "delete_media");
    }

    /** The location row: "location". */
    public static int scheduleRecordVisibility(String[] supported) {
        return visibleIf(supported, "location");
    }

    /** The contract row: "view_contract". */
    public static int speakerVisibility(String[] supported) {
        return visibleIf(supported, "view_contract");
    }

    /** The PTZ row: "ptz". */
    public static int compoundVisibility(String[] supported) {
        return visibleIf(supported, "ptz");
    }

    /** The POS row: "pos". */
    public static int rotateImageVisibility(String[] supported) {
        return visibleIf(supported, "pos");
    }

    /** The clip rows need a recording camera: capability "camera". */
    public static int cameraSettingCapabilityVisibility(String[] capabilities) {
        return visibleIf(capabilities, "camera");
    }

    /** Talkback needs capability "speaker". */
    public static int autoLockAuthCapabilityVisibility(String[] capabilities) {
        return visibleIf(capabilities, "speaker");
    }

    /** PTZ needs capability "ptz". */
    public static int compoundCapabilityVisibility(String[] capabilities) {
        return visibleIf(capabilities, "ptz");
    }
}
