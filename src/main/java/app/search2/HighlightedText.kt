package app.search2

/**
 * Text together with the spans of it to highlight
 */
class HighlightedText {
    val text: String
    val highlights: List<Span>

    /**
     * Spans are kept as passed and never checked against the text length.
     */
    constructor(_text: String, _spans: List<Span>) {
        text = _text
        highlights = _spans
    }
}
