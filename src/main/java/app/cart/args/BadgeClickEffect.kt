/*
 * Describes the navigation from the cart screen to the badge description screen, carrying one
 * badge under the "badge" key. The arguments property builds a fresh Bundle on each read, and
 * equality and hashing depend only on the badge.
 */
package app.cart.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.CartItemBadge
import java.io.Serializable

class BadgeClickEffect(

    val badge: CartItemBadge
) : NavDirections {


    override val actionId: Int = R.id.action_cartFragment_to_badgeDescriptionFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared badge class, so every instance takes the same branch;
            // if the class is neither Parcelable nor Serializable, every read of arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(CartItemBadge::class.java)) {
                result.putParcelable("badge", this.badge as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CartItemBadge::class.java)) {
                result.putSerializable("badge", this.badge as Serializable)
            } else {
                throw UnsupportedOperationException(CartItemBadge::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeClickEffect) return false

        if (this.badge != other.badge) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return badge.hashCode()
    }

    override fun toString() = "ActionCartFragmentToBadgeDescriptionFragment(badge=" + badge + ")"
}
