package hooks

/** Where a feedback-SDK hook point sits; the form's widgets only name the default one. */
enum class HookMarker { DEFAULT }
