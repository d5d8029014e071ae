/*
 * Declares a paged device listing in which offset and limit pick the page, and optional id sets,
 * an ownership flag and a keyword narrow it. A default method fixes which related data is
 * included. Implementations supply only execute, and executeInCameraList forwards to it.
 */
package com.pelvavio.safieviewer.domain.usecase

import com.pelvavio.safieviewer.data.model.Device
import com.pelvavio.safieviewer.domain.model.DataAccessResult
import com.pelvavio.safieviewer.domain.model.DeviceInclude
import com.pelvavio.safieviewer.domain.model.ProgressiveList

interface FetchDeviceListUseCase {
    /**
     * includes is a vararg placed after parameters with defaults, so a positional call must fill
     * every earlier argument to reach it. Passing no includes gives an empty include set.
     */
    suspend fun execute(
        offset: Int, limit: Int,
        ids: Set<String>?,
        excludedIds: Set<String>? = null,
        onlyOwned: Boolean? = null,
        keyword: String? = null,
        vararg includes: DeviceInclude
    ): DataAccessResult.FetchResult<ProgressiveList<Device>>

    /**
     * Unlike in execute, excludedIds has no default here. The twelve DeviceInclude values are
     * spread into execute's vararg, so changing what the camera list loads means editing this
     * array.
     */
    suspend fun executeInCameraList(
        offset: Int, limit: Int,
        ids: Set<String>?,
        excludedIds: Set<String>?,
        onlyOwned: Boolean? = null,
        keyword: String? = null
    ): DataAccessResult.FetchResult<ProgressiveList<Device>> =
        execute(
            offset, limit,
            ids,
            excludedIds,
            onlyOwned,
            keyword,
            *arrayOf(
                DeviceInclude.PERMISSION,
                DeviceInclude.MODEL,
                DeviceInclude.STATUS,
                DeviceInclude.AGENCY_ID,
                DeviceInclude.FIRMWARE,
                DeviceInclude.CAPABILITY,
                DeviceInclude.OWNER,
                DeviceInclude.INSTALLATION,
                DeviceInclude.CORPORATION,
                DeviceInclude.SUBSCRIPTION_SETTING,
                DeviceInclude.SETTING,
                DeviceInclude.TAG
            )
        )
}
