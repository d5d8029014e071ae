package com.pelvavio.safieviewer.data.model

data class ListData<T>(val list: Array<T>) {
    // Compares the array content instead of the array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListData<*>

        if (!list.contentEquals(other.list)) return false

        return true
    }

    /**
     * Hashes by content so wrappers around equal arrays get equal hash codes.
     */
    override fun hashCode(): Int {
        return list.contentHashCode()
    }
}
