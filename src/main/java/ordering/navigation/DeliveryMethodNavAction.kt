/*
 * Describes the move from the ordering screen into the delivery method graph, carrying the cart
 * item ids and an optional courier info. Each read of arguments builds a new Bundle: the ids go in
 * as a Parcelable array under "cartItemIds", and the courier info is stored as Parcelable or
 * Serializable depending on its class.
 */
package ordering.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

data class DeliveryMethodNavAction(
    val cartItemIds: Array<CartItemIdWithLines>,
    val courierInfo: ObtainPointCourierInfo?
) : NavDirections {

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() = Bundle().apply {
        putParcelableArray("cartItemIds", cartItemIds as Array<Parcelable>)
        if (Parcelable::class.java.isAssignableFrom(ObtainPointCourierInfo::class.java)) {
            // A null courier info is still written, so the "courierInfo" key is present with a
            // null value.
            putParcelable("courierInfo", courierInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ObtainPointCourierInfo::class.java)) {
            putSerializable("courierInfo", courierInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ObtainPointCourierInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override val actionId =
        R.id.action_ordering2Fragment_to_delivery_method_graph

    /**
     * contentToString lists the array's elements, for example "[a, b]", instead of the array's
     * identity.
     */
    override fun toString() =
        "ActionOrdering2FragmentToDeliveryMethodGraph(cartItemIds=${cartItemIds.contentToString()}, courierInfo=$courierInfo)"
}
