/*
 * Describes the navigation step from the delivery method screen into the internal pickup graph,
 * carrying an InternalPickupParams value. As a data class would, it bases equality, hash and text
 * on params alone, but the methods are written by hand. The arguments getter builds a new Bundle
 * on each read.
 */
package ordering.delivery

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupParams
import java.io.Serializable

internal class InternalPickupAction(
    val params: InternalPickupParams
) : NavDirections {
    override val actionId get() = R.id.action_deliveryMethodFragment_to_internal_pickup_graph

    override val arguments: Bundle get() = Bundle().apply {
        // Parcelable is checked before Serializable when the type implements both. A type
        // implementing neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(InternalPickupParams::class.java)) {
            putParcelable("params", params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InternalPickupParams::class.java)) {
            putSerializable("params", params as Serializable?)
        } else {
            throw UnsupportedOperationException(
                InternalPickupParams::class.java.name + " must implement Parcelable or" +
                    " Serializable or must be an Enum."
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares javaClass rather than using is, so an object of any other runtime class
        // never equals this one.
        if (other == null || javaClass != other.javaClass) return false

        other as InternalPickupAction

        if (params != other.params) return false

        return true
    }

    /**
     * This matches equals: two actions with equal params give the same hash, as hash-based
     * collections require.
     */
    override fun hashCode(): Int = params.hashCode()

    override fun toString() = "ActionDeliveryMethodFragmentToInternalPickupGraph(params=$params)"
}
