/*
 * Pairs all snapshot items with the clicked item as a Serializable value. Equals and hashCode are
 * overridden because a data class's generated versions would compare the array by reference.
 */
package com.pelvavio.safieviewer.data.model

import java.io.Serializable

data class SnapShotDetailData(
    val allItems: Array<SnapShotItemData>,
    val clickedItem: SnapShotItemData
) : Serializable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SnapShotDetailData

        if (!allItems.contentEquals(other.allItems)) return false
        if (clickedItem != other.clickedItem) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the array's content, matching how equals compares, so equal
        // objects get equal hash codes.
        var result = allItems.contentHashCode()
        result = 31 * result + clickedItem.hashCode()
        return result
    }
}
