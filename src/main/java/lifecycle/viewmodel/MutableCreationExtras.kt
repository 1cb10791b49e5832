package lifecycle.viewmodel

/**
 * The implementation of [CreationExtras] that you can modify via [putExtra] and [getExtra].
 *
 * By default this class is empty, but you can provide another instance of [CreationExtras]
 * from which the initial values are taken.
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {
    /**
     * Copies the source's entries once; later changes to initialExtras are not seen here.
     */
    init {
        extras.putAll(initialExtras.extras)
    }

    /**
     * Returns the value of the given [key] or `null`
     */
    fun <T> getExtra(key: Key<T>): T? {
        // Null both for a missing key and for a key stored with null.
        @Suppress("UNCHECKED_CAST")
        return extras[key] as? T
    }

    /**
     * Associates the given [key] with [extra]
     */
    fun <T> putExtra(key: Key<T>, extra: T) {
        extras[key] = extra
    }
}
