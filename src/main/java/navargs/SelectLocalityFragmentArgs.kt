/*
 * Reads the locality screen's mode string back from a navigation bundle and fails at once when it
 * is absent.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The locality choice's arguments: the SelectGeoMode name it runs in (belmevo://geo/locality?mode=MODE). */
data class SelectLocalityFragmentArgs(val mode: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLocalityFragmentArgs {
            bundle.classLoader = SelectLocalityFragmentArgs::class.java.classLoader
            // The argument has no default, so a bundle without "mode" throws
            // IllegalArgumentException instead of yielding a mode.
            val mode = bundle.getString("mode")
                ?: throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            return SelectLocalityFragmentArgs(mode)
        }
    }
}
