/*
 * Pairs a snapshot with a fixed checked flag as one ViewHolderFeed entry.
 */
package com.pelvavio.safieviewer.data.model

data class SnapShotTopData(
    val snapShotData: SnapShotItemData,
    val isChecked : Boolean
): ViewHolderFeed
