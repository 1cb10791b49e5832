package app.paginated

/** Told when the user asks a list's error footer to load again. */
fun interface RetryClickListener {
    fun onRetryClick()
}
