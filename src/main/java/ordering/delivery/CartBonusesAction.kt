/*
 * Navigation directions from the delivery-method screen to the cart bonuses dialog, passing the
 * promo array under the key "bonuses".
 */
package ordering.delivery

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo

data class CartBonusesAction(
    val bonuses: Array<PendingPotentialBonusesPromo>
) : NavDirections {
    override val actionId: Int = R.id.action_deliveryMethodFragment_to_cartBonusesDialogFragment

    /**
     * The array is cast to Array<Parcelable> before it is stored, and each read of arguments
     * builds a new Bundle.
     */
    override val arguments: Bundle get() = Bundle().also { bundle ->
        bundle.putParcelableArray("bonuses", this.bonuses as Array<Parcelable>)
    }

    /**
     * contentToString prints the elements instead of the array's identity.
     */
    override fun toString(): String =
        "ActionDeliveryMethodFragmentToCartBonusesDialogFragment(bonuses=${bonuses.contentToString()})"
}
