/*
 * Navigation directions from the delivery-method screen to the badge description screen, carrying
 * one CartItemBadge under the key "badge".
 */
package ordering.delivery

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.data.model.CartItemBadge
import java.io.Serializable

data class BadgeDescriptionAction(
    val badge: CartItemBadge
) : NavDirections {
    override val actionId: Int = R.id.action_deliveryMethodFragment_to_badgeDescriptionFragment

    /**
     * This is a getter, so each read builds a new Bundle.
     */
    override val arguments: Bundle get() = Bundle().also { bundle ->
        if (Parcelable::class.java.isAssignableFrom(CartItemBadge::class.java)) {
            bundle.putParcelable("badge", this.badge as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CartItemBadge::class.java)) {
            bundle.putSerializable("badge", this.badge as Serializable)
        } else {
            throw UnsupportedOperationException(
                CartItemBadge::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun toString(): String =
        "ActionDeliveryMethodFragmentToBadgeDescriptionFragment(badge=$badge)"
}
