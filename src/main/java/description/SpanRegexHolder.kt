package description

/**
 * Holds the compiled regex matching an opening `<span ...>` tag, capturing its attributes.
 */
internal object SpanRegexHolder {
    /**
     * Group 1 keeps the leading whitespace and everything up to the first '>'.
     */
    val SPAN_REGEX = Regex("<span([^>]*)>")
}
