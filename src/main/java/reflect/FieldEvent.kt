package reflect

/** Marker of a feedback form field step; nothing listens to it. */
enum class FieldEvent {
    INSTANCE,
    COMPLETED;

    companion object {
        fun empty() = Unit
    }
}
