package com.ss.halykepay.utils

/**
 * A value sent through LiveData that is to be handled once (navigation, dialogs): the first
 * eventIfNotHandled read returns it and later reads return null; peekContent always returns it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val eventIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
