/*
 * Holds the guide screen's navigation argument and reads it from a Bundle through fromBundle.
 */
package app.guide.factory

import android.os.Bundle
import androidx.navigation.NavArgs

data class GuideFragmentArgs(
    val guideId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideFragmentArgs {
            // The class loader is set before any value is read, so the bundle's contents are
            // unparceled with this class's loader.
            bundle.classLoader = GuideFragmentArgs::class.java.classLoader
            val __guideId : String?
            if (bundle.containsKey("guideId")) {
                __guideId = bundle.getString("guideId")
                // A present key holding null is rejected just like a missing key; both cases throw
                // IllegalArgumentException.
                if (__guideId == null) {
                    throw IllegalArgumentException("Argument \"guideId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guideId\" is missing and does not have an android:defaultValue")
            }
            return GuideFragmentArgs(__guideId)
        }
    }
}
