package com.pelvavio.safieviewer.data.model

/**
 * A value sent through LiveData that is to be acted on once: getContentIfNotHandled hands it out the
 * first time only, peekContent every time.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
