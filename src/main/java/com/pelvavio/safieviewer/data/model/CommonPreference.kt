/*
 * Stores app-wide settings in one named shared-preferences file through the inherited get, put and
 * remove helpers, each value under its own string key from the companion object. Every getter
 * reads the stored value again on each access and supplies a default when the key is absent, so
 * callers never see a missing value. The setters for sort mode, list style and realtime thumbnails
 * first push the new choice to AnalyticsManager as a user property and then write it. Enums are
 * kept either as ordinals or through the object helpers, and the tag list is rebuilt into typed
 * TagData through a JSON round trip.
 */
package com.pelvavio.safieviewer.data.model

import android.content.Context
import app.support.CameraListSortMode
import app.support.DeviceConnectionFilter
import app.support.SnakeCaseJson
import com.pelvavio.safieviewer.domain.model.AnalyticsManager
import com.pelvavio.safieviewer.domain.model.DeviceListStyle
import reflection.ParameterizedTypeImpl
import typeutils.TypeResolver
import java.lang.reflect.Type

/**
 * The context is used only to open the preferences file named by NAME; analyticsManager receives
 * user-property updates from the setters and clearers that change how the device list is shown.
 */
class CommonPreference(
    context: Context,
    val analyticsManager: AnalyticsManager,
) : SharedPreference(context.getSharedPreferences(NAME, 0)) {

    companion object {
        //region InvalidValue

        private const val NAME = "common"

        const val DEFAULT_VALUE = 0
        /**
         * Returned by snapShotDetailScrollPosition when nothing is stored, and written by
         * putSnapShotDetailScrollPosition when it is called without an argument.
         */
        const val INVALID_VALUE = -1

        //endregion

        //region Key

        //region token関連値

        private const val KEY_FCM_ACCESS_TOKEN = "common.fcm.access.token"

        /**
         * These three keys plus the FCM key make up the token group; removeToken deletes all four
         * and existsToken checks all four.
         */
        private const val KEY_ACCESS_TOKEN = "common.access.token"
        private const val KEY_REFRESH_TOKEN = "common.refresh.token"
        private const val KEY_ACCESS_TOKEN_REFRESH_DATE = "common.access.token.refresh.date"

        //endregion

        /**
         * アプリのインストールバージョン
         */
        private const val KEY_INSTALLED_VERSION = "common.installed.version"

        /**
         * Holds an ordinal, so reordering the CameraListSortMode constants would change which mode
         * an already stored number maps to.
         */
        private const val KEY_CAMERA_LIST_SORT_MODE = "common.camera.list.sort.mode"
        private const val KEY_DEVICE_LIST_STYLE = "common.device.list.style"
        private const val KEY_IS_UPDATE_THUMBNAIL_REALTIME = "common.is.update.thumbnail.realtime"
        private const val KEY_DEVICE_SEARCH_WORD = "common.device.search.word"
        private const val KEY_DEVICE_SEARCH_TAGS = "common.device.search.tags"
        /**
         * Also holds an ordinal of DeviceConnectionFilter, with the same dependence on the order
         * of its constants.
         */
        private const val KEY_DEVICE_SEARCH_CONNECTION = "common.device.search.connection"
        private const val KEY_SEARCH_WORDS_HISTORY = "common.search.words.history"

        private const val KEY_EVENT_FILTER = "common.event.filter"

        private const val KEY_IS_PUBLIC_ACCOUNT = "common.is.public.account"
        private const val KEY_IS_AVAILABLE_PASSWORD = "common.is.available.password"

        private const val KEY_DEMO_VIEWER = "common.demo.viewer"

        private const val KEY_IS_DISPLAYED_TUTORIAL_STREAMING =
            "common.is.displayed.tutorial.streaming"

        private const val KEY_IS_MIGRATED_SEARCH_PREFERENCE =
            "common.is.migrated.search.preference"

        private const val KEY_SNAP_SHOT_DETAIL_SCROLL_POSITION =
            "common.snap.shot.detail.scroll.position"

        private const val KEY_REMOTE_CONFIG_LAST_FETCH_DATE =
            "common.remote.config.last.fetch.date"

        //endregion
    }

    //region token

    val fcmAccessToken: String get() = getString(KEY_FCM_ACCESS_TOKEN, "")

    val accessToken: String get() = getString(KEY_ACCESS_TOKEN, "")

    val refreshToken: String get() = getString(KEY_REFRESH_TOKEN, "")

    val refreshAccessTokenDate: Long get() = getLong(KEY_ACCESS_TOKEN_REFRESH_DATE, 0L)

    /**
     * Clears every token key, so existsToken then returns false because each getter falls back to
     * an empty string or 0L.
     */
    fun removeToken() {
        remove(KEY_FCM_ACCESS_TOKEN)

        remove(KEY_ACCESS_TOKEN)
        remove(KEY_REFRESH_TOKEN)
        remove(KEY_ACCESS_TOKEN_REFRESH_DATE)
    }

    /**
     * True as soon as any single token value differs from its default: with all three strings
     * empty but a refresh date of 5 stored, the result is still true.
     */
    fun existsToken(): Boolean =
        fcmAccessToken.isNotEmpty() ||
        accessToken.isNotEmpty() ||
        refreshToken.isNotEmpty() ||
        refreshAccessTokenDate != 0L

    //endregion

    //region installVersion

    val installedVersion: String
        get() = getString(KEY_INSTALLED_VERSION, "")

    fun putInstalledVersion(installedVersion: String) {
        putString(KEY_INSTALLED_VERSION, installedVersion)
    }

    //endregion

    //region cameraListSortMode

    val cameraListSortMode: CameraListSortMode
        get() = getInt(
            KEY_CAMERA_LIST_SORT_MODE,
            CameraListSortMode.NAME_ASC.ordinal
        ).let { CameraListSortMode.values()[it] }

    /**
     * Analytics is updated before the write, from the same mode whose ordinal is then stored.
     */
    fun putCameraListSortMode(mode: CameraListSortMode) {
        analyticsManager.setUserProperty(AnalyticsManager.Property.DeviceListSortMethod.from(mode))
        putInt(KEY_CAMERA_LIST_SORT_MODE, mode.ordinal)
    }

    /**
     * Reports the Custom sort property, while the getter afterwards falls back to NAME_ASC because
     * the key is gone.
     */
    fun removeCameraListSortMode() {
        analyticsManager.setUserProperty(AnalyticsManager.Property.DeviceListSortMethod.Custom)
        remove(KEY_CAMERA_LIST_SORT_MODE)
    }

    //endregion

    //region deviceListStyle

    val deviceListStyle: DeviceListStyle get() =
        getObject(KEY_DEVICE_LIST_STYLE, DeviceListStyle::class.java)
            ?: DeviceListStyle.LIST

    /**
     * Sends the matching DeviceListMode property, then stores the style through the object helper
     * that deviceListStyle reads back.
     */
    fun putDeviceListStyle(style: DeviceListStyle) {
        analyticsManager.setUserProperty(AnalyticsManager.Property.DeviceListMode.from(style))
        putObject(KEY_DEVICE_LIST_STYLE, style)
    }

    /**
     * Reports List, which matches the LIST default the getter returns once the key is removed.
     */
    fun clearDeviceListStyle() {
        analyticsManager.setUserProperty(AnalyticsManager.Property.DeviceListMode.List)
        remove(KEY_DEVICE_LIST_STYLE)
    }

    //endregion

    //region updateThumbnailRealtime

    @get:JvmName("getIsUpdateThumbnailRealtime")
    val isUpdateThumbnailRealtime: Boolean
        get() = getBoolean(KEY_IS_UPDATE_THUMBNAIL_REALTIME, false)

    /**
     * Reports the RealtimeMode value derived from the same flag before storing it.
     */
    fun putIsUpdateThumbnailRealtime(value: Boolean) {
        analyticsManager.setUserProperty(AnalyticsManager.Property.RealtimeMode.from(value))
        putBoolean(KEY_IS_UPDATE_THUMBNAIL_REALTIME, value)
    }

    /**
     * Reports Off, matching the false default the getter returns after removal.
     */
    fun clearIsUpdateThumbnailRealtime() {
        analyticsManager.setUserProperty(AnalyticsManager.Property.RealtimeMode.Off)
        remove(KEY_IS_UPDATE_THUMBNAIL_REALTIME)
    }

    //endregion

    //region deviceSearch

    val deviceSearchWord: String get() =
        getString(KEY_DEVICE_SEARCH_WORD, "")

    fun putDeviceSearchWord(word: String) {
        putString(KEY_DEVICE_SEARCH_WORD, word)
    }

    fun clearDeviceSearchWord() {
        remove(KEY_DEVICE_SEARCH_WORD)
    }

    /**
     * Returns null when nothing is stored; otherwise the list read with the raw List class is
     * turned into JSON and parsed again with a List<TagData> type, so its elements come back as
     * TagData.
     */
    val deviceSearchTags: List<TagData>? get() =
        getObject(KEY_DEVICE_SEARCH_TAGS, List::class.java)
            ?.let {
                // The same snake-case Gson instance both writes and reads the JSON, so field names
                // match on the way out and back.
                val serializer = SnakeCaseJson.snakeCaseGson
                serializer.toJson(it).let { json ->
                    if (json.isEmpty()) null
                    else {
                        // List<TagData> の型情報を組み立てて再デシリアライズする
                        val type: Type = TypeResolver.canonicalize(
                            ParameterizedTypeImpl(null, List::class.java, TagData::class.java)
                        )
                        TypeResolver.getRawType(type)
                        // Uses the parameterized type built above; a raw List class here would not
                        // tell Gson the element type.
                        serializer.fromJson<List<TagData>>(json, type)
                    }
                }
            }

    /**
     * Stored through putObject and read back by deviceSearchTags via the JSON round trip.
     */
    fun putDeviceSearchTags(tags: List<TagData>) {
        putObject(KEY_DEVICE_SEARCH_TAGS, tags)
    }

    fun clearDeviceSearchTags() {
        remove(KEY_DEVICE_SEARCH_TAGS)
    }

    /**
     * Index 0 is the default, so an absent key yields the first DeviceConnectionFilter constant.
     */
    val deviceSearchConnection: DeviceConnectionFilter get() =
        DeviceConnectionFilter.values()[getInt(
            KEY_DEVICE_SEARCH_CONNECTION,
            0
        )]

    fun putDeviceSearchConnection(connection: DeviceConnectionFilter) {
        putInt(KEY_DEVICE_SEARCH_CONNECTION, connection.ordinal)
    }

    /**
     * Yields an empty set when no history has been saved.
     */
    val searchWordsHistory: Set<String> get() =
        getStringSet(KEY_SEARCH_WORDS_HISTORY, mutableSetOf())

    fun putSearchWordsHistory(words: Set<String>) {
        putStringSet(KEY_SEARCH_WORDS_HISTORY, words)
    }

    /**
     * Removes only the connection filter and the word history; the search word and tags keep their
     * values and have their own clear methods.
     */
    fun removeSearchInformation() {
        remove(KEY_DEVICE_SEARCH_CONNECTION)
        remove(KEY_SEARCH_WORDS_HISTORY)
    }

    //endregion

    //region eventFilter

    val eventFilter: EventFilter get() =
        getObject(KEY_EVENT_FILTER, EventFilter::class.java) ?: EventFilter()

    /**
     * Stored through the object helper and read back as EventFilter, with a fresh EventFilter()
     * when the key is absent.
     */
    fun putEventFilter(eventFilter: EventFilter) {
        putObject(KEY_EVENT_FILTER, eventFilter)
    }

    fun clearEventFilter() {
        remove(KEY_EVENT_FILTER)
    }

    //endregion

    //region isPublicAccount

    @get:JvmName("getIsPublicAccount")
    val isPublicAccount: Boolean get() =
        getBoolean(KEY_IS_PUBLIC_ACCOUNT, false)

    fun putIsPublicAccount(value: Boolean) {
        putBoolean(KEY_IS_PUBLIC_ACCOUNT, value)
    }

    //endregion

    //region isAvailablePassword

    @get:JvmName("getIsAvailablePassword")
    val isAvailablePassword: Boolean get() =
        getBoolean(KEY_IS_AVAILABLE_PASSWORD, true)

    /**
     * Unlike the other flags here, its getter defaults to true, so an absent key reads as a
     * password being available.
     */
    fun putIsAvailablePassword(value: Boolean) {
        putBoolean(KEY_IS_AVAILABLE_PASSWORD, value)
    }

    //endregion

    //region isDemoViewer

    val demoViewer: Boolean get() =
        getBoolean(KEY_DEMO_VIEWER, false)

    fun putDemoViewer(value: Boolean) {
        putBoolean(KEY_DEMO_VIEWER, value)
    }

    /**
     * After removal demoViewer reads false.
     */
    fun removeDemoViewer() {
        remove(KEY_DEMO_VIEWER)
    }

    //endregion

    //region isDisplayedTutorialStreaming

    @get:JvmName("getIsDisplayedTutorialStreaming")
    val isDisplayedTutorialStreaming: Boolean get() =
        getBoolean(KEY_IS_DISPLAYED_TUTORIAL_STREAMING, false)

    fun putIsDisplayedTutorialStreaming(value: Boolean) {
        putBoolean(KEY_IS_DISPLAYED_TUTORIAL_STREAMING, value)
    }

    //endregion

    //region searchPreference Migration

    /**
     * 検索Preferenceの移行フラグ
     * true: 移行済み
     */
    @get:JvmName("getIsMigratedSearchPreference")
    val isMigratedSearchPreference: Boolean
        get() = getBoolean(KEY_IS_MIGRATED_SEARCH_PREFERENCE, false)

    /**
     * Once true is stored, isMigratedSearchPreference reports the migration as done; until then it
     * reads false.
     */
    fun putIsMigratedSearchPreference(value: Boolean) {
        putBoolean(KEY_IS_MIGRATED_SEARCH_PREFERENCE, value)
    }

    //endregion

    //region SnapshotDetail Scrollposition
    /**
     * スナップショット詳細の最終閲覧位置
     */
    val snapShotDetailScrollPosition: Int
        get() = getInt(KEY_SNAP_SHOT_DETAIL_SCROLL_POSITION, INVALID_VALUE)

    /**
     * Calling with no argument stores INVALID_VALUE (-1), the same value the getter returns when
     * the key is missing, so both cases mean no saved position.
     */
    fun putSnapShotDetailScrollPosition(position: Int = INVALID_VALUE) {
        putInt(KEY_SNAP_SHOT_DETAIL_SCROLL_POSITION, position)
    }

    //endregion

    //region remoteConfig

    val remoteConfigLastFetchDate: Long
        get() = getLong(KEY_REMOTE_CONFIG_LAST_FETCH_DATE, 0L)

    /**
     * remoteConfigLastFetchDate returns 0L until a date is stored here.
     */
    fun putRemoteConfigLastFetchDate(date: Long) {
        putLong(KEY_REMOTE_CONFIG_LAST_FETCH_DATE, date)
    }

    //endregion
}
