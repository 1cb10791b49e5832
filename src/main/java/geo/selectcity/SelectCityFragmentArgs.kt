/*
 * Reads the select-city screen's required "mode" string argument from a navigation Bundle.
 */
package geo.selectcity

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectCityFragmentArgs(
    val mode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCityFragmentArgs {
            bundle.setClassLoader(SelectCityFragmentArgs::class.java.classLoader)
            // A missing key and a present but null value both throw IllegalArgumentException, each
            // with its own message, so the returned mode is never null.
            if (!bundle.containsKey("mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return SelectCityFragmentArgs(
                bundle.getString("mode")
                    ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
