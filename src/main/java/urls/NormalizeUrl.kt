package urls

/** The url as received, or an empty string when it is missing. */
fun String?.normalizeUrl(): String = this.orEmpty()
