package description

/**
 * Holds the compiled regex matching an opening `<font face="...">` tag, capturing the face name.
 */
internal object FontFaceRegexHolder {
    /**
     * It matches only a double-quoted face with no other attributes. Group 1 may be empty.
     */
    val FONT_FACE_REGEX = Regex("<font face=\"([^\"]*)\">")
}
