/*
 * Holds the fragment's path argument and rebuilds it from a Bundle. The path defaults to an empty
 * string when the key is absent.
 */
package bribelia.web

import android.os.Bundle
import androidx.navigation.NavArgs as FragmentArguments

data class BribeliaFragmentArgs(
    val path: String = ""
) : FragmentArguments {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BribeliaFragmentArgs {
            bundle.setClassLoader(BribeliaFragmentArgs::class.java.classLoader)
            val __path : String
            // A key that is present but holds null throws an error instead of defaulting. Only a
            // missing key gives "".
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                    ?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
            } else {
                __path = ""
            }
            return BribeliaFragmentArgs(__path)
        }
    }
}
