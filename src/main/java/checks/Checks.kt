package checks

object Checks {
    /** Throws NullPointerException with the message when the value is null. */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
