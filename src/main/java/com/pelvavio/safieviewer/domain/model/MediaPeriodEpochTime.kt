/*
 * Holds an epoch time and whether it starts a media period.
 */
package com.pelvavio.safieviewer.domain.model

data class MediaPeriodEpochTime(
    val epochTime: Long,
    val isStart: Boolean
)
