/*
 * Contract for a receiver handed a comment string or told to clear it.
 */
package ru.belmevo.ordering.presentation.cart.operations

interface CartCommentListener {
    fun setComment(comment: String)
    fun clear()
}
