/*
 * Rebuilds the tag sheet's navigation arguments from a Bundle and insists on a non-null "tagValue"
 * string.
 */
package app.di.switching

import android.os.Bundle
import androidx.navigation.NavArgs as NavigationArgs

data class TagBottomSheetArgs(val tagValue: String) : NavigationArgs {
    override fun toString(): String = "EditNorvaBexTagBottomSheetFragmentArgs(tagValue=$tagValue)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagBottomSheetArgs {
            // The class loader is set first so the bundle unpacks its contents with this class's
            // loader.
            bundle.classLoader = TagBottomSheetArgs::class.java.classLoader
            val __tagValue : String?
            if (bundle.containsKey("tagValue")) {
                __tagValue = bundle.getString("tagValue")
                if (__tagValue == null) {
                    throw IllegalArgumentException("Argument \"tagValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tagValue\" is missing and does not have an android:defaultValue")
            }
            return TagBottomSheetArgs(__tagValue)
        }
    }
}
