/*
 * Rebuilds the bottom sheet's one required string argument from a navigation Bundle. A missing key
 * or a null value throws IllegalArgumentException.
 */
package app.geo.select

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckCityBottomSheetFragmentArgs(
    val argsKey: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckCityBottomSheetFragmentArgs {
            // Set before reading, so the bundle unmarshals with this class's loader.
            bundle.classLoader = CheckCityBottomSheetFragmentArgs::class.java.classLoader

            val __argsKey: String?
            if (bundle.containsKey(KEY_ARGS_KEY)) {
                // A key that is present but holds null fails here, because argsKey is non-null.
                __argsKey = bundle.getString(KEY_ARGS_KEY)
                    ?: throw IllegalArgumentException("Argument \"$KEY_ARGS_KEY\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"$KEY_ARGS_KEY\" is missing and does not have an android:defaultValue")
            }

            return CheckCityBottomSheetFragmentArgs(__argsKey)
        }

        const val KEY_ARGS_KEY = "argsKey"
    }
}
