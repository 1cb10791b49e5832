package app.glue

/**
 * Null-safe conversions for values read from API models: a missing string becomes empty.
 */
object UrlHelper {

    /** Percent-encodes the characters a URL may not hold as they are (spaces, non-ASCII), keeping its separators. */
    @JvmStatic
    fun encodeUrl(url: String): String = android.net.Uri.encode(url, "@#&=*+-_.,:!?()/~'%;$[]")

    @JvmStatic
    fun decode(value: String?): String = value.orEmpty()

    @JvmStatic
    fun normalize(value: String?): String = value.orEmpty()

    @JvmStatic
    fun orEmpty(value: String?): String = value.orEmpty()

    @JvmStatic
    fun <T : Any> orDefault(value: T?, default: T): T = value ?: default

    @JvmStatic
    fun normalizeUrl(value: String?): String = value.orEmpty()

    @JvmStatic
    fun toSafeLong(value: Long?): Long = value ?: 0L

    fun toIntOrDefault(default: Int, value: Int?): Int = value ?: default

    @JvmStatic
    fun nullToEmpty(value: String?): String = value.orEmpty()

    @JvmStatic
    fun <T> nullToEmptyList(value: List<T>?): List<T> = value.orEmpty()

    @JvmStatic
    fun booleanOrDefault(value: Boolean?, default: Boolean): Boolean = value ?: default

    /** The default comes first, as in toIntOrDefault. */
    @JvmStatic
    fun intOrDefault(default: Int, value: Int?): Int = value ?: default

    @JvmStatic
    fun String?.toFullUrl(): String = this.orEmpty()

    @JvmStatic
    fun toSafeString(value: String?): String = value.orEmpty()

    /** The amount, or zero when it is null. */
    @JvmStatic
    fun toSafeValue(value: Float?): Float = value ?: 0f
}

fun String?.prepare(): String = this.orEmpty()

/** A protocol-relative URL ("//host/path") gets the https scheme; others pass unchanged, and null gives "". */
fun String?.toAbsoluteUrl(): String = orEmpty().let { if (it.startsWith("//")) "https:$it" else it }
