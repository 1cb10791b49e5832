/*
 * Rebuilds the count selector's navigation arguments from a Bundle: an item id and two ints, all
 * required. fromBundle checks the keys in the order cartItemId, maxValue, selectedValue and throws
 * IllegalArgumentException at the first missing one. A Bundle lacking several keys therefore
 * reports only the earliest.
 */
package countselector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.presentation.model.UiCartItemId

data class CountSelectorFragmentArgs(
    val cartItemId: UiCartItemId,
    val maxValue: Int,
    val selectedValue: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CountSelectorFragmentArgs {
            val cartItemId: UiCartItemId?
            val maxValue: Int
            val selectedValue: Int
            // The class loader is set before reading so the Parcelable or Serializable item id can
            // be unmarshalled with this module's classes.
            bundle.classLoader = CountSelectorFragmentArgs::class.java.classLoader
            if (bundle.containsKey("cartItemId")) {
                // This checks the class itself, not the stored value; if UiCartItemId were neither
                // Parcelable nor Serializable, every call would throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(UiCartItemId::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        UiCartItemId::class.java
                    )
                ) {
                    // A key that is present but holds null is rejected as well, because the
                    // property is non-null.
                    cartItemId = bundle.get("cartItemId") as UiCartItemId?
                    if (cartItemId == null) {
                        throw IllegalArgumentException("Argument \"cartItemId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        UiCartItemId::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"cartItemId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("maxValue")) {
                // getInt runs only after containsKey, so an absent key throws rather than silently
                // yielding 0.
                maxValue = bundle.getInt("maxValue")
            } else {
                throw IllegalArgumentException("Required argument \"maxValue\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("selectedValue")) {
                selectedValue = bundle.getInt("selectedValue")
            } else {
                throw IllegalArgumentException("Required argument \"selectedValue\" is missing and does not have an android:defaultValue")
            }
            return CountSelectorFragmentArgs(cartItemId, maxValue, selectedValue)
        }

    }

}
