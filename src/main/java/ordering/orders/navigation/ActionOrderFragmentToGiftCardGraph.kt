/*
 * Describes the navigation action from the order screen to the gift card graph, and packs its
 * Params into the argument bundle when the arguments are read.
 */
package ordering.orders.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment

data class ActionOrderFragmentToGiftCardGraph(val params: GiftCardTypeDialogFragment.Params) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_gift_card_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the class, not on the instance, so every read takes the same
            // branch; Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(GiftCardTypeDialogFragment.Params::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(GiftCardTypeDialogFragment.Params::class.java)) {
                result.putSerializable("params", this.params as java.io.Serializable)
            } else {
                // Reached only when Params implements neither interface, so reading arguments
                // throws instead of returning a bundle.
                throw UnsupportedOperationException(GiftCardTypeDialogFragment.Params::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
