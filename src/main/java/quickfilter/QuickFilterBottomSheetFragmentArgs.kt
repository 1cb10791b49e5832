/*
 * Holds the quick filter sheet's single argument and restores it from a navigation Bundle.
 * fromBundle rejects a missing or null "params" with IllegalArgumentException. It refuses a params
 * type that is neither Parcelable nor Serializable with UnsupportedOperationException. Equality
 * and hashing delegate to params.
 */
package quickfilter

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterParams

internal class QuickFilterBottomSheetFragmentArgs(
    @JvmField
    val params: QuickFilterParams,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickFilterBottomSheetFragmentArgs) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "QuickFilterBottomSheetFragmentArgs(params=$params)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuickFilterBottomSheetFragmentArgs {
            // Set before reading so the stored params can be unmarshalled with this class's
            // loader.
            bundle.classLoader = QuickFilterBottomSheetFragmentArgs::class.java.classLoader
            val __params: QuickFilterParams
            if (bundle.containsKey("params")) {
                // The check inspects the class, not the value, so it gives the same answer on
                // every call; it runs only when the key is present.
                if (Parcelable::class.java.isAssignableFrom(QuickFilterParams::class.java) || Serializable::class.java.isAssignableFrom(
                        QuickFilterParams::class.java
                    )
                ) {
                    // A stored value of another type throws ClassCastException from the cast
                    // instead of the IllegalArgumentException used for null.
                    __params = bundle.get("params") as QuickFilterParams?
                        ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(QuickFilterParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return QuickFilterBottomSheetFragmentArgs(__params)
        }
    }
}
