package reflect

/** Marker of a feedback form page step; nothing listens to it. */
enum class PageEvent {
    COMPLETED;

    companion object
}
