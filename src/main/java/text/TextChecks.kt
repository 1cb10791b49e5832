package text

/**
 * Text checks the kit's handlers make before showing a text.
 */
object TextChecks {
    /** Whether [text] is there and not empty. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
