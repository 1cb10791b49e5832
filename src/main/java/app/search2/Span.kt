package app.search2

/**
 * Start and end positions of a highlight within the full text
 */
class Span {
    val start: Int
    val end: Int

    /**
     * Stored as given; nothing checks that start does not exceed end.
     */
    constructor(_start: Int, _end: Int) {
        start = _start
        end = _end
    }
}
