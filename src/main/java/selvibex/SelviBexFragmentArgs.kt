/*
 * Rebuilds a screen's Prize array from a Bundle through fromBundle, and throws
 * IllegalArgumentException when the "prizes" key is absent or holds null.
 */
package selvibex

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.game.data.model.Prize

data class SelviBexFragmentArgs(
    val prizes: Array<Prize>,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelviBexFragmentArgs {
            // Setting this class loader lets the Bundle unparcel the custom Prize objects it
            // holds.
            bundle.setClassLoader(SelviBexFragmentArgs::class.java.classLoader)
            val __prizes: Array<Prize>?
            if (bundle.containsKey("prizes")) {
                val _arg = bundle.getParcelableArray("prizes")
                // Each element is cast to Prize, so any other entry throws ClassCastException, and
                // a null array leaves __prizes null for the check below.
                __prizes = _arg?.map { it as Prize }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"prizes\" is missing and does not have an android:defaultValue")
            }

            if (__prizes == null) {
                throw IllegalArgumentException("Argument \"prizes\" is marked as non-null but was passed a null value.")
            }

            return SelviBexFragmentArgs(__prizes)
        }
    }
}
