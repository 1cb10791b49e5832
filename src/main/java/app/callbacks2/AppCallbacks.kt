package app.callbacks2

/**
 * Argument-less hooks with no results; each implementer decides what they do.
 */
interface AppCallbacks {
    fun dismiss()
    fun show()
    fun reset()
    fun refresh()
}
