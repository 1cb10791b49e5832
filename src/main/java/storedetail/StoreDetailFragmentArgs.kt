/*
 * Holds the navigation arguments for the store detail screen, which has one required shopNumber.
 * fromBundle throws IllegalArgumentException when the key is absent or when its value is null.
 */
package storedetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreDetailFragmentArgs(
    val shopNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = StoreDetailFragmentArgs::class.java.classLoader
            val __shopNumber : String?
            if (bundle.containsKey("shopNumber")) {
                __shopNumber = bundle.getString("shopNumber")
                if (__shopNumber == null) {
                    throw IllegalArgumentException("Argument \"shopNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopNumber\" is missing and does not have an android:defaultValue")
            }
            return StoreDetailFragmentArgs(__shopNumber)
        }
    }
}
