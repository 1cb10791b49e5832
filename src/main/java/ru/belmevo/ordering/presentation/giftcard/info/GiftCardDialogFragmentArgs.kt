/*
 * Rebuilds the gift card info dialog's navigation arguments from a Bundle, reading one required
 * "params" entry. fromBundle either returns a non-null Params or throws.
 */
package ru.belmevo.ordering.presentation.giftcard.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment.Params

data class GiftCardDialogFragmentArgs(
    val params: Params
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardDialogFragmentArgs {
            // The Bundle needs the app's class loader to rebuild Params from a parcel. Without it,
            // the read below can fail to find the class.
            bundle.classLoader = GiftCardDialogFragmentArgs::class.java.classLoader
            val __params: Params?
            if (bundle.containsKey("params")) {
                // Params must be Parcelable or Serializable to be stored in a Bundle. Any other
                // type is refused before the value is read.
                if (Parcelable::class.java.isAssignableFrom(Params::class.java) || Serializable::class.java.isAssignableFrom(Params::class.java)) {
                    __params = bundle["params"] as Params?
                } else {
                    throw UnsupportedOperationException(Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A "params" key that is present but holds null is also an error, with its own
                // message.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key ends construction here.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return GiftCardDialogFragmentArgs(__params)
        }
    }
}
