/*
 * checkProvided only delegates to checkNotNull, so any null throws the same NullPointerException
 * and non-null values are returned unchanged.
 */
package hashing

/** Null checks for injected dependencies. */
object HashUtils {

    @JvmStatic
    fun <T> checkNotNull(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    fun <T> checkProvided(value: T?): T = checkNotNull(value)
}
