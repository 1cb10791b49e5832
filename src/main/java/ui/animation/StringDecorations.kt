package ui.animation

/**
 * A kept setting as a value: null when nothing (an empty or blank string) is kept, so the caller keeps its default
 * (the super-app core's start reads its custom API host so).
 */
fun String?.decorate(): String? = this?.takeIf { it.isNotBlank() }
