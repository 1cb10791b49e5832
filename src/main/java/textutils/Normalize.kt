package textutils

/** A stored text for display: null becomes empty. */
fun String?.normalize(): String = orEmpty()
