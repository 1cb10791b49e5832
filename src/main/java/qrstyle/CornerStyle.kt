package qrstyle

/** How the code shape treats the corners of its tiles. */
enum class CornerStyle {
    DEFAULT
}
