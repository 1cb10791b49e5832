package inspector

/**
 * A recorded throwable entry, where every field, including content, is nullable.
 */
data class RecordedThrowable(
    val id: Long?,
    val tag: String?,
    val date: Long?,
    val clazz: String?,
    val message: String?,
    val content: String?,
)
