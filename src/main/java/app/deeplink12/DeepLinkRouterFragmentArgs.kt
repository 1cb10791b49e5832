/*
 * Wraps the single required "path" navigation argument and rebuilds it from a Bundle, setting the
 * class loader first and rejecting a bundle that lacks the key or holds null under it.
 */
package app.deeplink12

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeepLinkRouterFragmentArgs(
    val path: String,
) : NavArgs {

    override fun toString(): String = "AvangardDeepLinkRouterFragmentArgs(path=$path)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepLinkRouterFragmentArgs {
            bundle.setClassLoader(DeepLinkRouterFragmentArgs::class.java.classLoader)

            // Two failures are told apart: no "path" key at all, or a key whose stored value is
            // null; both throw IllegalArgumentException.
            val path = when {
                bundle.containsKey("path") -> bundle.getString("path")
                else -> throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            } ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")

            return DeepLinkRouterFragmentArgs(path)
        }
    }
}
