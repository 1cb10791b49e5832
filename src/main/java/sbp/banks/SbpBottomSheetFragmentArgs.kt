package sbp.banks

import android.os.Bundle
import androidx.navigation.NavArgs

data class SbpBottomSheetFragmentArgs(val link: String) : NavArgs {

    /**
     * @param bundle containing all the values to manufacture the equivalent Args
     *     class instance.
     * @return Newly created Args instance.
     * @throws IllegalArgumentException if there's an unexpected value in
     *     [SbpBottomSheetFragmentArgs]- for example, a required argument is missing, or an argument
     *             has the wrong type
     */
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SbpBottomSheetFragmentArgs {
            // Sets the class loader before any value is read, so values are resolved with this
            // class's loader.
            bundle.classLoader = SbpBottomSheetFragmentArgs::class.java.classLoader
            val __link: String?
            if (bundle.containsKey("link")) {
                __link = bundle.getString("link")
                if (__link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return SbpBottomSheetFragmentArgs(__link)
        }
    }
}
