package com.pelvavio.safieviewer.domain.model

/**
 * A list loaded page by page: the items loaded so far, the index the next page starts at
 * (nextIndex) and how many items there are in all (maxSize).
 */
class ProgressiveList<T>(
    maxSize: Int,
    nextIndex: Int,
    list: List<T>,
) : ArrayList<T>(list) {

    constructor() : this(0, 0, kotlin.collections.emptyList())

    var maxSize: Int = maxSize
        private set

    var nextIndex: Int = nextIndex
        private set

    /**
     * True once every item up to maxSize has been loaded.
     */
    val isCompleted: Boolean
        get() = nextIndex >= maxSize

    /**
     * Adds the items of the next page and takes over its position and total; a null page changes
     * nothing.
     */
    fun append(page: ProgressiveList<T>?) {
        if (page == null) return
        addAll(page)
        maxSize = page.maxSize
        nextIndex = page.nextIndex
    }

    companion object {
        /** An empty list with nothing loaded yet. */
        fun <T> emptyList(): ProgressiveList<T> = ProgressiveList()
    }
}
