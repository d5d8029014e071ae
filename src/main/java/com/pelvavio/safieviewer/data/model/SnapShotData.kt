/*
 * Groups a list of snapshot items with total, offset and count numbers.
 */
package com.pelvavio.safieviewer.data.model

data class SnapShotData(
    val total: Int,
    val offset: Int,
    val count: Int,
    val list: List<SnapShotItemData>
)
