/*
 * Lazily resolves an argument that may be absent: a null key skips argumentProvider and yields
 * null; otherwise the provider's result, null or not, is cached.
 */
package fragment.args

import android.os.Parcelable

@PublishedApi
internal class NullableLazyArgument<T : Parcelable>(
    private val keyProvider: () -> String?,
    private val argumentProvider: (key: String) -> T?
) : Lazy<T?> {

    private var cachedValue: T? = null
    /**
     * Needed because a null cachedValue cannot tell the unread state from a cached null result.
     */
    private var initialized: Boolean = false

    override val value: T?
        get() {
            var result = cachedValue

            // A null result is cached too, so the providers run at most once.
            if (result == null && !initialized) {
                val key = keyProvider.invoke()

                result = key?.let(argumentProvider)

                initialized = true

                cachedValue = result
            }

            return result
        }

    override fun isInitialized(): Boolean = initialized
}
