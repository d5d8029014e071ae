/*
 * Sends app usage events and user properties to Firebase Analytics through one injected
 * FirebaseAnalytics instance. Event names come from the Event enum's strings, and user properties
 * come from Property implementations, each pairing a fixed key with a value. The nested enums
 * DeviceListMode, DeviceListSortMethod and RealtimeMode turn app-side settings into property
 * values through companion from methods, and static from shortcuts forward to those methods. No
 * state is kept besides the Firebase instance, so calls can come in any order.
 */
package com.pelvavio.safieviewer.domain.model;

import app.support.CameraListSortMode;

import android.os.Bundle;

import androidx.fragment.app.x_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import fk.NotificationCellFeed;

import hc.KotlinChecks;

import kk.DefaultMarker;

public final class AnalyticsManager {

    public static final int $stable = 8;

    /**
     * The only state: every send and property call goes through this instance, which is set once
     * in the constructor.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsManager(FirebaseAnalytics firebaseAnalytics) {
        KotlinChecks.checkParameterNotNull("firebaseAnalytics", firebaseAnalytics);

        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Send log event
     */
    public final void sendEvent(String str) {
        KotlinChecks.checkParameterNotNull("event", str);

        // An empty Bundle is passed, so the event carries no parameters. Beyond the null check,
        // any string is accepted as the name, for example Event.StartDemo.getString().
        firebaseAnalytics.logEvent(str, new Bundle());
    }

    /**
     * Tutorial quit event
     */
    public final void sendTutorialQuitEvent(int tutorialPhase) {

        // The phase is zero-based, so the page parameter is one more, sent as a string: phase 0
        // logs page 1, and phase 3 logs page 4.
        Bundle extras = new Bundle();
        extras.putString("page", String.valueOf(tutorialPhase + 1));
        // Always logged under player_tutorial_quit, unlike sendEvent, where the caller chooses the
        // name.
        firebaseAnalytics.logEvent(Event.PlayerTutorialQuit.getString(), extras);
    }

    /**
     * Set user property
     */
    public final void setUserProperty(Property property) {
        KotlinChecks.checkParameterNotNull("property", property);

        // Key and value both come from the property object, so one call sets one named property;
        // for example, RealtimeMode.On sets realtime_mode to on.
        firebaseAnalytics.setUserProperty(property.getKey(), property.getValue());
    }

    /**
     * Event definition
     */
    public enum Event {

        /**
         * Each constant's string is the name sent to Firebase. Renaming a constant changes nothing
         * that is logged, but changing its string records later events under a new name that no
         * longer lines up with earlier data.
         */
        StartDemo("start_demo"),

        LoginHelp("login_help"),

        /**
         * The talkback and voice call groups follow the same five steps: opening the menu,
         * starting, taking a snapshot during the session, taking a capture during the session, and
         * stopping.
         */
        MenuTalkback("menu_talkback"),
        StartTalkback("start_talkback"),
        SnapshotOnTalkback("snapshot_on_talkback"),
        CaptureOnTalkback("capture_on_talkback"),
        StopTalkback("stop_talkback"),

        MenuVoiceCall("menu_voicecall"),
        StartVoiceCall("start_voicecall"),
        SnapshotOnVoicecall("snapshot_on_voicecall"),
        CaptureOnVoicecall("capture_on_voicecall"),
        StopVoiceCall("stop_voicecall"),

        MenuPTZ("menu_ptz"),
        PtzPreset("ptz_preset"),
        PtzPresetName("ptz_preset_name"),
        PtzPresetHomePositionSetting("ptz_preset_homeposition_setting"),
        PtzPresetHomePositionDelete("ptz_preset_homeposition_delete"),

        MenuMovieclip("menu_movieclip"),
        CreateMovieclip("create_movieclip"),
        CreateTimelapse("create_timelapse"),

        MenuScreenCapture("menu_screen_capture"),
        SaveScreenCapture("save_screen_capture"),

        MenuSnapShot("menu_snap_shot"),
        SaveSnapShot("save_snap_shot"),

        PlayerCalendarButton("player_calendar_button"),
        PlayerForward24h("player_forward_24h"),
        PlayerBack24h("player_back_24h"),

        PlayerSelectEvent("player_select_event"),

        PlayerTimelineScale("player_timeline_scale"),
        /**
         * Scale events carry the timeline span in the string (10m, 1h, 6h and 24h), while
         * PlayerTimelineScale itself carries no span.
         */
        PlayerTimelineScale10m("player_timeline_scale_10m"),
        PlayerTimelineScale1h("player_timeline_scale_1h"),
        PlayerTimelineScale6h("player_timeline_scale_6h"),
        PlayerTimelineScale24h("player_timeline_scale_24h"),

        PlayerPause("player_pause"),
        PlayerPlay("player_play"),

        PlayerPlaybackRate("player_playback_rate"),
        /**
         * Speed strings write the decimal point as an underscore, so 0_25 stands for 0.25 and 0_5
         * for 0.5; 1, 3, 10 and 30 are whole rates.
         */
        PlayerPlaybackSpeed025("player_playback_speed_0_25"),
        PlayerPlaybackSpeed05("player_playback_speed_0_5"),
        PlayerPlaybackSpeed1("player_playback_speed_1"),
        PlayerPlaybackSpeed3("player_playback_speed_3"),
        PlayerPlaybackSpeed10("player_playback_speed_10"),
        PlayerPlaybackSpeed30("player_playback_speed_30"),

        PlayerEventButton("player_event_button"),
        PlayerLive("player_live"),
        PlayerDeviceSettings("player_device_settings"),

        PlayerBack15("player_back_15"),
        PlayerForward15("player_forward_15"),

        PlayerFullScreenOn("player_full_screen_on"),
        PlayerFullScreenOff("player_full_screen_off"),

        PlayerTutorialTitle("player_tutorial_title"),
        PlayerTutorialStart("player_tutorial_start"),
        PlayerTutorialSkip("player_tutorial_skip"),
        /**
         * The only constant this class uses by itself, in sendTutorialQuitEvent.
         */
        PlayerTutorialQuit("player_tutorial_quit"),
        PlayerTutorialEnd("player_tutorial_end"),

        TabDeviceList("tab_device_list"),
        TabMap("tab_map"),
        TabMovieclip("tab_movieclip"),
        TabUserSettings("tab_user_settings"),

        /**
         * These four strings line up with the four DeviceListStyle values. The device_list_mode
         * user property spells the same columns differently, as column_1 to column_3.
         */
        DeviceListStyleList("device_list_style_list"),
        DeviceListStyleColumn1("device_list_style_column1"),
        DeviceListStyleColumn2("device_list_style_column2"),
        DeviceListStyleColumn3("device_list_style_column3"),

        DeviceListRealtimeOn("device_list_realtime_on"),
        DeviceListRealtimeOff("device_list_realtime_off"),

        DeviceListSearch("device_list_search"),
        DeviceListHeaderTag("device_list_header_tag"),
        DeviceListIndividualTag("device_list_individual_tag"),
        DeviceListSort("device_list_sort"),

        DeviceListLandscape("device_list_landscape"),
        DeviceListPortrait("device_list_portrait"),

        DeviceListSortOrder("device_list_sort_order"),
        /**
         * Sort events use az, za and user, whereas the device_list_sort_method property values are
         * ascending, descending and custom.
         */
        DeviceListSortAz("device_list_sort_az"),
        DeviceListSortZa("device_list_sort_za"),
        DeviceListSortUser("device_list_sort_user"),

        TagManagementAddPrivate("tag_management_add_private"),
        TagManagementAddPublic("tag_management_add_public"),

        TagManagementEdit("tag_management_edit"),

        AddPrivateTag("add_private_tag"),
        SelectPrivateTag("select_private_tag"),
        AddPublicTag("add_public_tag"),
        SelectPublicTag("select_public_tag"),

        CameraSettingsStreaming("camera_settings_streaming"),
        CameraSettingsLed("camera_settings_led"),
        CameraSettingsMicrophone("camera_settings_microphone"),
        CameraSettingsImagePreset("camera_settings_image_preset"),

        CameraSettingsLiveMode("camera_settings_live_mode"),
        CameraSettingsNightvisionMode("camera_settings_nightvision_mode"),

        CameraSettingsWdr("camera_settings_wdr"),
        CameraSettingsImageRotation("camera_settings_image_rotation"),
        CameraSettingsDewarp("camera_settings_dewarp"),

        CameraSettingsSpeakerVolume("camera_settings_speaker_volume"),
        CameraSettingsMicVolume("camera_settings_mic_volume"),

        CameraSettingsDatetime("camera_settings_datetime"),

        CameraSettingsMotionDetection("camera_settings_motion_detection"),
        CameraSettingsMotionSensitivity("camera_settings_motion_sensitivity"),

        CameraSettingsPeopleDetection("camera_settings_people_detection"),
        CameraSettingsPeopleSensitivity("camera_settings_people_sensitivity"),

        CameraSettingsAreaDetection("camera_settings_area_detection"),
        CameraSettingsIrSensor("camera_settings_ir_sensor"),
        CameraSettingsSoundDetection("camera_settings_sound_detection"),
        /**
         * New names should keep the same lowercase, underscore-separated form. The longest here,
         * camera_settings_connection_detection, has 36 characters, within the 40 that Firebase
         * Analytics allows for an event name.
         */
        CameraSettingsConnectionDetection("camera_settings_connection_detection"),

        CameraSettingsVoicecall("camera_settings_voicecall"),
        CameraSettingsBrightness("camera_settings_brightness"),

        CameraSettingsDptz("camera_settings_dptz"),

        CameraSettingsPrivacyMask("camera_settings_privacy_mask"),

        CameraSettingsPowerFrequency("camera_settings_power_frequency"),

        CameraSettingsFlickering("camera_settings_flickering"),

        CameraSettingsAutofocus("camera_settings_autofocus"),

        CameraSettingsDeleteRecord("camera_settings_delete_record"),

        CameraSettingsRestartDevice("camera_settings_restart_device"),

        DeviceListSearchConnectionAll("device_list_search_connection_all"),
        DeviceListSearchConnectionOn("device_list_search_connection_on"),
        DeviceListSearchConnectionOff("device_list_search_connection_off"),

        UserSettingsInquiry("user_settings_inquiry"),
        UserSettingsHelp("user_settings_help"),

        InquiryTypeCamera("inquiry_type_camera"),
        InquiryTypeOthers("inquiry_type_others"),
        SendInquiry("send_inquiry"),

        DeviceSettingsInquiry("device_settings_inquiry"),
        DeviceSettingsTagManagement("device_settings_tag_management"),

        UserSettingsCameraSetup("user_settings_camera_setup"),
        DeviceSettingsCameraSetup("device_settings_camera_setup"),

        SetupCc2Cc2l("setup_cc2_cc2l"),
        SetupPelvavioOne("setup_pelvavio_one"),

        SetupWifi("setup_wifi"),
        SetupWired("setup_wired"),

        SetupWiredStaticIp("setup_wired_static_ip"),
        SetupWiredDynamicIp("setup_wired_dynamic_ip"),

        SetupWifiStaticIp("setup_wifi_static_ip"),
        SetupWifiDynamicIp("setup_wifi_dynamic_ip"),

        SetupCompleteToStreaming("setup_complete_to_streaming"),
        SetupCompleteEnd("setup_complete_end"),

        SetupConnectWired("setup_connect_wired"),
        SetupConnectWireless("setup_connect_wireless"),

        SetupHelp("setup_help"),
        SnapShotInfoLocation("snap_shot_info_location"),
        SnapShotNameEdit("snap_shot_name_edit");

        /**
         * Built once from values(), so the entries follow declaration order; reordering constants
         * changes that order but not the logged strings.
         */
        private static final NotificationCellFeed $ENTRIES = KotlinChecks.enumEntries(values());
        private final String string;

        private Event(String str) {
            this.string = str;
        }

        /**
         * Returns the logged name, not name(); for example, PtzPresetHomePositionSetting gives
         * ptz_preset_homeposition_setting.
         */
        public final String getString() {
            return this.string;
        }

        public static NotificationCellFeed getEntries() {
            return $ENTRIES;
        }

    }

    /**
     * User property
     */
    public interface Property {

        /**
         * Used as the Firebase user property name. Each implementation shown fixes its key in its
         * constructor, the same for every constant or instance.
         */
        public abstract String getKey();

        /**
         * Used as the property value. The enum implementations return a per-constant string, and
         * DeviceListTotalCount returns whatever string it was built with.
         */
        public abstract String getValue();

        /**
         * Device list mode
         */
        public enum DeviceListMode implements Property {

            List("list"),
            Column1("column_1"),
            Column2("column_2"),
            Column3("column_3");

            private static final NotificationCellFeed $ENTRIES = KotlinChecks.enumEntries(values());
            public static final Companion Companion = new Companion(null);
            /**
             * Static shortcut to the companion's from, so callers need not go through the
             * Companion field.
             */
            public static DeviceListMode from(DeviceListStyle style) { return Companion.from(style); }
            private final String key;
            private final String value;

            /**
             * Every constant shares the key device_list_mode, so setting any of them replaces the
             * one device list mode property instead of adding another.
             */
            private DeviceListMode(String str) {
                this.value = str;
                this.key = "device_list_mode";
            }

            @Override
            public final String getKey() {
                return this.key;
            }

            @Override
            public final String getValue() {
                return this.value;
            }

            public static final NotificationCellFeed getEntries() {
                return $ENTRIES;
            }

            public static final class Companion {

                /**
                 * The marker argument is ignored; this public form only lets the static Companion
                 * field be built with null.
                 */
                public Companion(DefaultMarker defaultMarker) {
                    this();
                }

                private Companion() {
                }

                /**
                 * Maps each style to the mode at the same position: LIST to List, COLUMN1 to
                 * Column1, and so on. DeviceListStyle has only these four values, so none of them
                 * reaches the default branch. A null style fails the check before the switch.
                 */
                public final DeviceListMode from(DeviceListStyle deviceListStyle) {
                    KotlinChecks.checkParameterNotNull("style", deviceListStyle);

                    DeviceListMode deviceListMode;
                    switch (deviceListStyle) {
                        case LIST:
                            deviceListMode = DeviceListMode.List;
                            break;
                        case COLUMN1:
                            deviceListMode = DeviceListMode.Column1;
                            break;
                        case COLUMN2:
                            deviceListMode = DeviceListMode.Column2;
                            break;
                        case COLUMN3:
                            deviceListMode = DeviceListMode.Column3;
                            break;
                        default:
                            throw new x_2(15);
                    }
                    return deviceListMode;
                }
            }
        }

        /**
         * Device list sort method
         */
        public enum DeviceListSortMethod implements Property {

            Ascending("ascending"),
            Descending("descending"),
            Custom("custom");

            private static final NotificationCellFeed $ENTRIES = KotlinChecks.enumEntries(values());
            public static final Companion Companion = new Companion(null);
            public static DeviceListSortMethod from(CameraListSortMode mode) { return Companion.from(mode); }
            private final String key;
            private final String value;

            /**
             * All three constants share the key device_list_sort_method. At 23 characters it sits
             * just under the 24 that Firebase Analytics allows for a user property name, as does
             * device_list_total_count.
             */
            private DeviceListSortMethod(String str) {
                this.value = str;
                this.key = "device_list_sort_method";
            }

            @Override
            public final String getKey() {
                return this.key;
            }

            @Override
            public final String getValue() {
                return this.value;
            }

            public static final NotificationCellFeed getEntries() {
                return $ENTRIES;
            }

            public static final class Companion {

                public Companion(DefaultMarker defaultMarker) {
                    this();
                }

                private Companion() {
                }

                /**
                 * Looks up the mode's ordinal in WhenMappings: ordinal 0 gives case 1 and
                 * Ascending, 1 gives Descending, and 2 gives Custom. An ordinal whose slot stayed
                 * 0 falls to default and throws x_2 built with 15.
                 */
                public final DeviceListSortMethod from(CameraListSortMode cameraListSortMode) {
                    KotlinChecks.checkParameterNotNull("sort", cameraListSortMode);

                    DeviceListSortMethod deviceListSortMethod;
                    switch (WhenMappings.$EnumSwitchMapping$0[cameraListSortMode.ordinal()]) {
                        case 1:
                            deviceListSortMethod = DeviceListSortMethod.Ascending;
                            break;
                        case 2:
                            deviceListSortMethod = DeviceListSortMethod.Descending;
                            break;
                        case 3:
                            deviceListSortMethod = DeviceListSortMethod.Custom;
                            break;
                        default:
                            throw new x_2(15);
                    }

                    return deviceListSortMethod;
                }

                /** Maps sort mode ordinals to switch cases */
                public static final class WhenMappings {
                    public static final int[] $EnumSwitchMapping$0;

                    static {
                        // Sized to CameraListSortMode's value count, with slots 0, 1 and 2 set to
                        // cases 1, 2 and 3 in order; any later slot stays 0 and reaches the
                        // throwing default. Only positions are used, so reordering
                        // CameraListSortMode's constants changes which sort method each mode
                        // reports.
                        int[] iArr = new int[CameraListSortMode.values().length];
                        try {
                            CameraListSortMode sortMode = CameraListSortMode.NAME_ASC;
                            iArr[0] = 1;
                        } catch (NoSuchFieldError e) {
                        }
                        try {
                            CameraListSortMode sortMode = CameraListSortMode.NAME_ASC;
                            iArr[1] = 2;
                        } catch (NoSuchFieldError e2) {
                        }
                        try {
                            CameraListSortMode sortMode = CameraListSortMode.NAME_ASC;
                            iArr[2] = 3;
                        } catch (NoSuchFieldError e3) {
                        }
                        $EnumSwitchMapping$0 = iArr;
                    }
                }
            }
        }

        /**
         * Device list total count
         */
        public static final class DeviceListTotalCount implements Property {

            public static final int $stable = 0;
            private final String key;
            private final String value;

            /**
             * Any non-null string is accepted as the value, such as a count already turned into
             * text like 12; the key is the same for every instance.
             */
            public DeviceListTotalCount(String str) {
                KotlinChecks.checkParameterNotNull("value", str);
                this.value = str;
                this.key = "device_list_total_count";
            }

            @Override
            public final String getKey() {
                return this.key;
            }

            @Override
            public final String getValue() {
                return this.value;
            }
        }

        /**
         * Realtime update mode
         */
        public enum RealtimeMode implements Property {

            On("on"),
            Off("off");

            private static final NotificationCellFeed $ENTRIES = KotlinChecks.enumEntries(values());
            public static final Companion Companion = new Companion(null);
            public static RealtimeMode from(boolean isOn) { return Companion.from(isOn); }
            private final String key;
            private final String value;

            /**
             * Both constants use the key realtime_mode, so setting On or Off overwrites the same
             * property.
             */
            private RealtimeMode(String str) {
                this.value = str;
                this.key = "realtime_mode";
            }

            @Override
            public final String getKey() {
                return this.key;
            }

            @Override
            public final String getValue() {
                return this.value;
            }

            public static final NotificationCellFeed getEntries() {
                return $ENTRIES;
            }

            public static final class Companion {

                public Companion(DefaultMarker defaultMarker) {
                    this();
                }

                private Companion() {
                }

                public final RealtimeMode from(boolean isOn) {
                    // true gives On with value on, and false gives Off with value off; there is no
                    // third state.
                    return isOn ? RealtimeMode.On : RealtimeMode.Off;
                }
            }
        }
    }
}
