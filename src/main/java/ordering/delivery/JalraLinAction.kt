/*
 * Describes the navigation step from the delivery method screen into the external pickup graph,
 * carrying a pickup point id and a cart item id. The arguments getter stores the cart item id
 * using whichever of Parcelable or Serializable its class implements, then adds the point id as a
 * string. Both equals and hashCode use exactly these two fields, so they stay consistent.
 */
package ordering.delivery

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.data.model.CartItemId
import java.io.Serializable

internal class JalraLinAction(
    val obtainPointId: String,
    val cartItemId: CartItemId
) : NavDirections {
    override val actionId get() = R.id.action_deliveryMethodFragment_to_external_pickup_graph

    override val arguments: Bundle get() = Bundle().apply {
        // As in the other actions, Parcelable is checked before Serializable. A CartItemId
        // implementing neither makes reading arguments throw before obtainPointId is added.
        if (Parcelable::class.java.isAssignableFrom(CartItemId::class.java)) {
            putParcelable("cartItemId", cartItemId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartItemId::class.java)) {
            putSerializable("cartItemId", cartItemId as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CartItemId::class.java.name + " must implement Parcelable or Serializable or must" +
                    " be an Enum."
            )
        }
        putString("obtainPointId", this@JalraLinAction.obtainPointId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as JalraLinAction

        if (cartItemId != other.cartItemId) return false
        if (obtainPointId != other.obtainPointId) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the usual 31-multiplier scheme: with field hashes 2 and 5, the result is 31 *
        // 2 + 5 = 67.
        var result = cartItemId.hashCode()
        result = 31 * result + obtainPointId.hashCode()
        return result
    }

    override fun toString() =
        "ActionDeliveryMethodFragmentToJalraLinGraph(cartItemId=$cartItemId," +
            " obtainPointId=$obtainPointId)"
}
