/*
 * Rebuilds the fragment's typed navigation arguments from a Bundle, reading the single required
 * "params" entry as OrderReceiverFragment.Params. fromBundle throws IllegalArgumentException when
 * the key is absent or holds null.
 */
package ru.belmevo.ordering.presentation.orderreceiver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class OrderReceiverFragmentArgs(val params: OrderReceiverFragment.Params) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OrderReceiverFragmentArgs {
            // Set before reading so the Parcelable Params in the bundle can be unmarshalled with
            // this class's loader.
            bundle.setClassLoader(OrderReceiverFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(OrderReceiverFragment.Params::class.java) &&
                !Serializable::class.java.isAssignableFrom(OrderReceiverFragment.Params::class.java)
            ) {
                throw UnsupportedOperationException(OrderReceiverFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of any other type makes this cast throw ClassCastException rather
            // than either message above.
            val params = bundle.get("params") as OrderReceiverFragment.Params?
                ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return OrderReceiverFragmentArgs(params)
        }
    }
}
