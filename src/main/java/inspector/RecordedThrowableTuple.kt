package inspector

/**
 * Has the same fields as RecordedThrowable except content, and each one is nullable.
 */
data class RecordedThrowableTuple(
    val id: Long?,
    val tag: String?,
    val date: Long?,
    val clazz: String?,
    val message: String?,
)
