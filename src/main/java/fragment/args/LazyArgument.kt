/*
 * Lazily resolves a Parcelable argument: the first read gets a key from keyProvider, passes it to
 * argumentProvider and caches the result.
 */
package fragment.args

import android.os.Parcelable

@PublishedApi
internal class LazyArgument<T : Parcelable>(
    private val keyProvider: () -> String,
    private val argumentProvider: (key: String) -> T
) : Lazy<T> {

    /**
     * Null until the first read, so isInitialized reports whether the providers have run.
     */
    private var cachedValue: T? = null

    override val value: T
        get() {
            var result = cachedValue

            if (result == null) {
                val key = keyProvider.invoke()

                result = argumentProvider.invoke(key)

                cachedValue = result
            }

            return result
        }

    override fun isInitialized(): Boolean = cachedValue != null
}
