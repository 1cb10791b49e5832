package helpers

/** Defaults for values a response may leave out. */
object ValueHelper {

    fun getBooleanOrDefault(value: Boolean?, default: Boolean): Boolean = value ?: default

    fun getStringOrEmpty(value: String?): String = value.orEmpty()
}
