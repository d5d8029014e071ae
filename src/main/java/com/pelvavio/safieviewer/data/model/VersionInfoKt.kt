/*
 * Decides whether an app-update prompt applies to a VersionInfo. convertVersionList splits version
 * strings into integer parts, and isAfterTargetVersion compares them part by part.
 * validateAppUpdate combines these with a lock window after the last fetch, the start and end date
 * window, and a check of the device SDK level.
 */
@file:JvmName("VersionInfoKt")

package com.pelvavio.safieviewer.data.model

import android.os.Build
import dateutil.parseDate
import java.util.Date
import timeformat.TimeFormatUtils

/**
 * Non-numeric segments are dropped, so "1.a.3" gives [1, 3], which then fails the three-part
 * check.
 */
private fun convertVersionList(targetVersion: String): List<Int> {
    if (targetVersion.isEmpty()) {
        return emptyList()
    }
    val result = mutableListOf<Int>()
    val versions = targetVersion.split(".")
    versions.forEach { version ->
        version.toIntOrNull()?.let {
            result.add(it)
        }
    }
    return result
}

fun isAfterSupportOsVersion(targetVersion: String?, currentVersion: Int): Boolean {
    // 値が存在しない場合は動作させて良い
    if (targetVersion == null) {
        return true
    }
    val target = convertVersionList(targetVersion)
    if (target.isEmpty()) {
        return true
    }

    // Only the first segment counts, so "26.1" against SDK 30 returns true.
    return target[0] <= currentVersion
}

/**
 * Returns true when targetVersion is lower than currentVersion, or when they are equal unless
 * checkEqual is set; "2.3.1" against "2.4.0" is decided at the second part and returns true.
 */
fun isAfterTargetVersion(
    targetVersion: String?,
    currentVersion: String?,
    checkEqual: Boolean = false
): Boolean {
    // 値が存在しない場合は動作させて良い
    if (targetVersion == null || currentVersion == null) {
        return true
    }
    // どちらかが空の場合は比較しない
    if (targetVersion.isEmpty() || currentVersion.isEmpty()) {
        return !checkEqual
    }

    val target = convertVersionList(targetVersion)
    val current = convertVersionList(currentVersion)

    // 3桁の数値でない場合は比較しない
    if (target.size != 3 || current.size != 3) {
        return !checkEqual
    }

    if (target[0] < current[0]) {
        return true
    } else if (target[0] > current[0]) {
        return false
    }
    if (target[1] < current[1]) {
        return true
    } else if (target[1] > current[1]) {
        return false
    }
    if (target[2] < current[2]) {
        return true
    } else if (target[2] > current[2]) {
        return false
    }

    return !checkEqual
}

/**
 * アプリのバージョンアップが可能かをチェック
 */
fun VersionInfo.validateAppUpdate(): Boolean {
    // 強制バージョンアップでない かつ ロック期間が有効の場合はスキップ
    if (!this.isForce && this.lastFetchDate > 0) {
        val currentTime = System.currentTimeMillis()
        // Inside the lock window after the last fetch, non-forced updates are suppressed.
        if ((this.lastFetchDate + "43200000".toLong()) > currentTime) {
            return false
        }
    }

    // ローカルで比較して適応バージョンではない場合はスキップ
    if (!isAfterTargetVersion(this.currentVersion, this.version, true)) {
        return false
    }

    val today = TimeFormatUtils.format("yyyy-MM-dd", Date()).parseDate()
    val startDate = this.startDate?.parseDate() ?: TimeFormatUtils.format("yyyy-MM-dd", Date()).parseDate()
    val endDate = this.endDate?.parseDate() ?: TimeFormatUtils.format("yyyy-MM-dd", Date()).parseDate()
    // Passes when startDate <= today <= endDate; a missing date defaults to today, and a null
    // today lets both tests pass.
    val isVersionUpDay = (today?.compareTo(startDate) ?: 0) > -1 &&
            (today?.compareTo(endDate) ?: 0) < 1
    val isVersion =
        isAfterTargetVersion(
            this.minAppVersion,
            this.currentVersion
        ) &&
                isAfterTargetVersion(this.currentVersion, this.maxAppVersion) &&
                isAfterSupportOsVersion(this.supportOsVersion, Build.VERSION.SDK_INT)

    return isVersionUpDay && isVersion
}
