/*
 * Rebuilds a fragment's required prizes argument from a navigation Bundle and holds it as an array
 * of Prize. fromBundle rejects a missing or null entry with IllegalArgumentException, so a built
 * instance always has a non-null array.
 */
package bday.prizes

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.bday.data.model.Prize

class SelviBexFragmentArgs(
    val prizes: Array<Prize>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelviBexFragmentArgs {
            // The class loader is set before reading so that the Bundle can unmarshal the Prize
            // objects.
            bundle.setClassLoader(SelviBexFragmentArgs::class.java.classLoader)
            val __prizes : Array<Prize>?
            if (bundle.containsKey("prizes")) {
                @Suppress("DEPRECATION")
                val tmpArray =  bundle.getParcelableArray("prizes")
                if (tmpArray != null) {
                    // Each parcelable element is cast to Prize, so an element of another type
                    // throws ClassCastException. An empty stored array gives an empty prizes
                    // array.
                    __prizes = tmpArray.map { it as Prize }.toTypedArray()
                }
                else {
                    __prizes = null
                }
                if (__prizes == null) {
                    throw IllegalArgumentException("Argument \"prizes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prizes\" is missing and does not have an android:defaultValue")
            }
            return SelviBexFragmentArgs(__prizes)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SelviBexFragmentArgs) return false
        if (prizes != other.prizes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = prizes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "SelviBexFragmentArgs(" +
                "prizes=${prizes.contentToString()}" +
                ")"
    }
}
