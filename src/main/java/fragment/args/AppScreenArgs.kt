package fragment.args

import android.os.Parcelable

/**
 * Screen arguments kept in the host's AppScreenArgsStorage under the key that keyProvider reads
 * from the navigation arguments. Read once, on first access; a missing entry throws.
 */
inline fun <reified T : Parcelable> FragmentHost.appScreenArgs(noinline keyProvider: () -> String): Lazy<T> =
    LazyArgument(keyProvider) { key ->
        router.get<T>(key) ?: throw IllegalStateException("No ${T::class.java.simpleName} stored under $key")
    }

/**
 * Like appScreenArgs, for screens opened with or without stored arguments: a null key or a missing
 * entry gives null.
 */
inline fun <reified T : Parcelable> FragmentHost.appScreenNullableArgs(noinline keyProvider: () -> String?): Lazy<T?> =
    NullableLazyArgument(keyProvider) { key -> router.get<T>(key) }
