/*
 * Holds the single required navigation argument for the badge description screen and rebuilds it
 * from a Bundle. fromBundle checks that the key exists, that the badge type can be stored in a
 * Bundle and that the value is non-null, and only then wraps it. Equality and hashing rest on the
 * badge alone.
 */
package app.badgedescription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.belmevo.ordering.data.model.CartItemBadge

data class BadgeDescriptionFragmentArgs(
    val badge: CartItemBadge
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class.java != other::class.java) {
            return false
        }
        val wrapped = (other as BadgeDescriptionFragmentArgs)
        if (badge != wrapped.badge) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return badge.hashCode()
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BadgeDescriptionFragmentArgs {
            // The class loader is set before reading, so a Parcelable badge stored in the bundle
            // can be unparcelled.
            bundle.setClassLoader(BadgeDescriptionFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("badge")) {
                throw IllegalArgumentException("Required argument \"badge\" is missing and does not have an android:defaultValue")
            }
            // This tests the class, not the value, so it fails the same way for every bundle if
            // CartItemBadge is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(CartItemBadge::class.java) && !Serializable::class.java.isAssignableFrom(CartItemBadge::class.java)) {
                throw UnsupportedOperationException(CartItemBadge::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A present key holding null yields null here, and the next check rejects it.
            val badge = bundle.get("badge") as CartItemBadge?
            if (badge == null) {
                throw IllegalArgumentException("Argument \"badge\" is marked as non-null but was passed a null value.")
            }
            return BadgeDescriptionFragmentArgs(badge)
        }

    }

}
