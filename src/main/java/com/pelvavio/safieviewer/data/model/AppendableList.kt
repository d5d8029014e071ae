package com.pelvavio.safieviewer.data.model

/**
 * One page of a paged list: the items of this page, where the page starts (offset), how many
 * items it holds (count) and how many there are in all (total).
 */
data class AppendableList<T>(
    val total: Int,
    val offset: Int,
    val count: Int,
    val list: Array<T>
) {
    // Compares the array content instead of the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppendableList<*>

        if (total != other.total) return false
        if (offset != other.offset) return false
        if (count != other.count) return false
        if (!list.contentEquals(other.list)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total
        result = 31 * result + offset
        result = 31 * result + count
        result = 31 * result + list.contentHashCode()
        return result
    }
}
