/*
 * Holds one camera device as deserialized by Gson: each @FieldKey (Gson's SerializedName under
 * another name) maps a property to its JSON key, and unannotated properties use their own names.
 * Nested data classes carry the settings, model, tags, firmware, connection status and
 * subscription options, all Serializable, so the whole graph can be serialized with the device.
 * The helper methods and the visibilityPermission getter combine the device's capabilities array
 * with the permissions array. They also read the subscription options. Because several properties
 * are arrays, equals, hashCode and toString are written by hand to work on array contents rather
 * than array identity.
 */
package com.pelvavio.safieviewer.data.model

import app.support.VisibilityPermission
import com.google.gson.annotations.SerializedName as FieldKey
import java.io.Serializable

/**
 * デバイス
 * @property deviceId String
 * @property serial String
 * @property setting Settings
 * @property model Model
 * @property capabilities Array<String>
 * @property tags Array<Tag>
 * @property sharedTags Array<Tag>
 * @property isPro Boolean
 * @property owner Owner?
 * @property permissions Array<String>
 * @property firmware Firmware
 * @property orderIndex Int
 * @property corporationGroups Array<Int>
 * @property mediaHost String
 * @property hasInstallation Boolean
 * @property status Status
 * @property agencyId Int
 * @property subscriptionSetting SubscriptionSettings
 * @property isProhibitedIp Boolean
 */
data class Device(
    @FieldKey("deviceid") val deviceId: String,
    val serial: String,
    val setting: Settings,
    val model: Model,
    val capabilities: Array<String>,
    val tags: Array<Tag>,
    @FieldKey("shared_tags") val sharedTags: Array<Tag>,
    @FieldKey("ispro") val isPro: Boolean,
    val owner: Owner?,
    val permissions: Array<String>,
    val firmware: Firmware,
    @FieldKey("order_index") val orderIndex: Int,
    @FieldKey("corporation_groups") val corporationGroups: Array<Int>,
    @FieldKey("media_host") val mediaHost: String,
    @FieldKey("has_installation") val hasInstallation: Boolean,
    val status: Status,
    @FieldKey("agencyid") val agencyId: Int,
    @FieldKey("subscription_setting") val subscriptionSetting: SubscriptionSettings,
    @FieldKey("prohibited_ip") val isProhibitedIp: Boolean,
) : Serializable, ViewHolderFeed {
    /**
     * カメラ設定
     * @property name String         カメラ名
     * @property isStreaming Boolean ストリーミングするか
     */
    data class Settings(var name: String, @FieldKey("is_streaming") val isStreaming: Boolean) :
        Serializable

    /**
     * モデル
     * @property modelId String  モデルID
     * @property description String 説明
     * @property category String カテゴリ
     */
    data class Model(
        @FieldKey("modelid") val modelId: String,
        val description: String,
        val category: String,
    ) : Serializable

    /**
     * タグ
     * @property name String
     * @property property String
     */
    data class Tag(val name: String, var property: String) : Serializable, ViewHolderFeed

    /**
     * ファーム
     * @property version String
     * @property numericVersion Int
     */
    data class Firmware(
        val version: String,
        @FieldKey("numeric_version") val numericVersion: Int,
    ) : Serializable {
        /**
         * Gives the same text a generated data-class toString would, listing version first and
         * then numericVersion.
         */
        override fun toString(): String {
            return "Firmware(version=$version, numericVersion=$numericVersion)"
        }
    }

    /**
     * ステータス
     * @property isConnected Boolean 接続しているか
     * @property streamType String ストリームタイプ
     * @property state String ステータス
     */
    data class Status(
        @FieldKey("isconnected") val isConnected: Boolean,
        @FieldKey("streamtype") val streamType: String,
        val state: String
    ) : Serializable {
        /**
         * Prints the three fields in declaration order, in the same shape as the generated
         * data-class text.
         */
        override fun toString(): String {
            return "Status(isConnected=$isConnected, streamType=$streamType, state=$state)"
        }
    }

    /**
     * サブスクリプション設定
     * @property cvrLength Int
     * @property shareLimit Int
     * @property snapshotLimit Int
     * @property eventDetect Boolean
     * @property options Array<String>
     * @property pos DataLength?
     * @property peopleCounter DataLength?
     * @property timelapse DataLength?
     * @property faceEntrance FaceEntrance?
     */
    data class SubscriptionSettings(
        @FieldKey("cvr_length") val cvrLength: Int,
        @FieldKey("share_limit") val shareLimit: Int,
        @FieldKey("snapshot_limit") val snapshotLimit: Int,
        @FieldKey("event_detect") val eventDetect: Boolean,
        val options: Array<String>,
        val pos: DataLength?,
        @FieldKey("people-counter") val peopleCounter: DataLength?,
        val timelapse: DataLength?,
        @FieldKey("face-entrance") val faceEntrance: FaceEntrance?,
    ) : Serializable {
        /**
         * データ長
         * @property dataLength String
         */
        data class DataLength(@FieldKey("data_length") val dataLength: String) : Serializable

        /**
         * フェイスエントランス
         * @property personLimit Int
         * @property eventId String
         */
        data class FaceEntrance(
            @FieldKey("person_limit") val personLimit: Int,
            @FieldKey("event_id") val eventId: String,
        ) : Serializable

        /**
         * A generated equals would compare the options array by reference, so two settings parsed
         * from the same JSON would differ. This version compares options element by element. The
         * nullable nested values are compared with != so that null on both sides counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SubscriptionSettings
            if (cvrLength != other.cvrLength) return false
            if (shareLimit != other.shareLimit) return false
            if (snapshotLimit != other.snapshotLimit) return false
            if (eventDetect != other.eventDetect) return false
            if (!options.contentEquals(other.options)) return false
            if (pos != other.pos) return false
            if (peopleCounter != other.peopleCounter) return false
            if (timelapse != other.timelapse) return false
            if (faceEntrance != other.faceEntrance) return false
            return true
        }

        /**
         * Must stay consistent with equals, so options is hashed by content. Each null nested
         * value adds 0. Example: cvrLength 7 and shareLimit 2 give 31*7+2 = 219 before
         * snapshotLimit is folded in. Int arithmetic wraps on overflow.
         */
        override fun hashCode(): Int {
            var result = cvrLength
            result = 31 * result + shareLimit
            result = 31 * result + snapshotLimit
            result = 31 * result + eventDetect.hashCode()
            result = 31 * result + options.contentHashCode()
            result = 31 * result + (pos?.hashCode() ?: 0)
            result = 31 * result + (peopleCounter?.hashCode() ?: 0)
            result = 31 * result + (timelapse?.hashCode() ?: 0)
            result = 31 * result + (faceEntrance?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Matches only a whole element equal to this exact string, case-sensitively. An empty
     * capabilities array gives false.
     */
    fun hasImageQualityPermission() =
        capabilities.contains("motion_picture_quality")

    /**
     * True only when the device has the snapshot capability and the permissions array has both
     * "view" and "create_clips". Missing any one of the three gives false.
     */
    fun hasSnapShotPermission() =
        capabilities.contains("snapshot") &&
                permissions.contains("view") &&
                permissions.contains("create_clips")

    /**
     * Depends only on the device's capabilities, not on the permissions array.
     */
    fun hasPtzCentering() =
        capabilities.contains("ptz_centering")

    /**
     * Needs the device capability and both permission strings. For example, "talkback" without
     * "view" gives false.
     */
    fun hasVoiceCallPermission() =
        capabilities.contains("voicecall") &&
                permissions.contains("talkback") &&
                permissions.contains("view")

    /**
     * Reads the device capabilities and the subscription's options array. It is true only when
     * "dewarp" and "people-counter" are both present.
     */
    fun isPanoramaOptionsLimited() =
        capabilities.contains("dewarp") &&
                subscriptionSetting.options.contains("people-counter")

    /**
     * 閲覧権限
     */
    val visibilityPermission: VisibilityPermission
        get() {
            // Because view is tested first, timeline alone cannot grant anything. For example,
            // ["timeline"] gives Invisible, ["view"] gives LiveOnly, and ["view","timeline"] gives
            // LiveAndVod. Order within the array and duplicates do not matter.
            val hasViewPermission = permissions.contains("view")
            val hasTimelinePermission = permissions.contains("timeline")
            return if (hasViewPermission && hasTimelinePermission) {
                VisibilityPermission.LiveAndVod
            } else if (hasViewPermission) {
                VisibilityPermission.LiveOnly
            } else {
                VisibilityPermission.Invisible
            }
        }

    /**
     * The javaClass check rejects null and other types before the cast. The five array properties
     * are compared by content. Nested values such as subscriptionSetting use their own equals,
     * which is itself content-aware for its options array.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Device
        if (deviceId != other.deviceId) return false
        if (serial != other.serial) return false
        if (setting != other.setting) return false
        if (model != other.model) return false
        if (!capabilities.contentEquals(other.capabilities)) return false
        if (!tags.contentEquals(other.tags)) return false
        if (!sharedTags.contentEquals(other.sharedTags)) return false
        if (isPro != other.isPro) return false
        if (owner != other.owner) return false
        if (!permissions.contentEquals(other.permissions)) return false
        if (firmware != other.firmware) return false
        if (orderIndex != other.orderIndex) return false
        if (!corporationGroups.contentEquals(other.corporationGroups)) return false
        if (mediaHost != other.mediaHost) return false
        if (hasInstallation != other.hasInstallation) return false
        if (status != other.status) return false
        if (agencyId != other.agencyId) return false
        if (subscriptionSetting != other.subscriptionSetting) return false
        if (isProhibitedIp != other.isProhibitedIp) return false
        return true
    }

    /**
     * Folds each hashed field into the running value with the usual 31 multiplier. Arrays are
     * hashed by content so that content-equal devices hash alike. A null owner contributes 0.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + setting.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + capabilities.contentHashCode()
        result = 31 * result + tags.contentHashCode()
        result = 31 * result + sharedTags.contentHashCode()
        result = 31 * result + isPro.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + permissions.contentHashCode()
        result = 31 * result + firmware.hashCode()
        result = 31 * result + orderIndex
        result = 31 * result + corporationGroups.contentHashCode()
        result = 31 * result + mediaHost.hashCode()
        result = 31 * result + hasInstallation.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + agencyId
        result = 31 * result + subscriptionSetting.hashCode()
        return result
    }

    /**
     * Expands every array with contentToString so that logs show the elements, for example
     * [snapshot, view], instead of a type-and-identity string. Nested values print through their
     * own toString overrides.
     */
    override fun toString(): String =
        "Device(deviceId=$deviceId, serial=$serial, setting=$setting, model=$model, capabilities=${capabilities.contentToString()}, tags=${tags.contentToString()}, sharedTags=${sharedTags.contentToString()}, isPro=$isPro, owner=$owner, permissions=${permissions.contentToString()}, firmware=$firmware, orderIndex=$orderIndex, corporationGroups=${corporationGroups.contentToString()}, mediaHost=$mediaHost, hasInstallation=$hasInstallation, status=$status, agencyId=$agencyId, subscriptionSetting=$subscriptionSetting, isProhibitedIp=$isProhibitedIp)"
}
