/*
 * Typed wrapper around the navigation bundle for the incorrect-card dialog, holding one required
 * Params value. fromBundle rebuilds it from a Bundle: it sets the class loader, reads the "params"
 * entry, and throws if the entry is missing, null or of a type a Bundle can't store. Equality,
 * hashing and toString all delegate to params.
 */
package ru.belmevo.ordering.presentation.giftcard.incorrect

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

class GiftCardIncorrectDialogFragmentArgs : NavArgs {
    val params: GiftCardIncorrectDialogFragment.Params

    constructor(params: GiftCardIncorrectDialogFragment.Params) {
        this.params = params
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardIncorrectDialogFragmentArgs {
            // Set before reading so that unparceling can resolve the Params class through this
            // class's loader.
            bundle.classLoader = GiftCardIncorrectDialogFragmentArgs::class.java.classLoader
            val __params: GiftCardIncorrectDialogFragment.Params?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCardIncorrectDialogFragment.Params::class.java) || Serializable::class.java.isAssignableFrom(GiftCardIncorrectDialogFragment.Params::class.java)) {
                    // The entry is read untyped and then cast, so the check above guards against
                    // Params types that can't be stored in a Bundle.
                    __params = bundle.get("params") as GiftCardIncorrectDialogFragment.Params?
                } else {
                    throw UnsupportedOperationException(GiftCardIncorrectDialogFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, since the
                // argument has no default.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return GiftCardIncorrectDialogFragmentArgs(__params)
        }
    }

    /**
     * Two args objects are equal when their params are equal, and Params, being a data class,
     * compares all six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as GiftCardIncorrectDialogFragmentArgs

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "GiftCardIncorrectDialogFragmentArgs(params=$params)"
    }
}
