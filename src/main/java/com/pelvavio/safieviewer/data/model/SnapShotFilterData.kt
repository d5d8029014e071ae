/*
 * Mutable, serializable snapshot filter holding a nullable device, a name, nullable tags, a
 * periodSpecify flag, a period category, and start and end dates.
 */
package com.pelvavio.safieviewer.data.model

import app.support.PeriodCategory
import java.io.Serializable
import java.util.Date

data class SnapShotFilterData(
    var device: Device?,
    var name: String,
    var periodSpecify: Boolean,
    var periodCategory: PeriodCategory,
    var periodStart: Date,
    var periodEnd: Date,
    var tags: List<TagData>?
) : Serializable
