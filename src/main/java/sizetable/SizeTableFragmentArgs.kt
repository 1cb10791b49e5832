/*
 * Navigation arguments for the size table screen, built from a Bundle by fromBundle, which
 * requires a non-null argsKey string.
 */
package sizetable

import android.os.Bundle
import androidx.navigation.NavArgs

data class SizeTableFragmentArgs(
    val argsKey: String
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeTableFragmentArgs {
            // The class loader is set before any read so the bundle unmarshals its contents with
            // this class's loader.
            bundle.classLoader = SizeTableFragmentArgs::class.java.classLoader

            // A missing key and a key stored as null throw separate IllegalArgumentExceptions, so
            // each case gets its own message.
            if (!bundle.containsKey("argsKey"))
                throw IllegalArgumentException("Required argument \"argsKey\" is missing and does not have an android:defaultValue")
            val argsKey = bundle.getString("argsKey")
                ?: throw IllegalArgumentException("Argument \"argsKey\" is marked as non-null but was passed a null value.")
            return SizeTableFragmentArgs(argsKey)
        }
    }
}
