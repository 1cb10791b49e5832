/*
 * Describes the move from the ordering screen to the ordering payment screen, carrying one Params
 * value. Each time arguments is read, a new Bundle is made with the params under the key "params",
 * stored as Parcelable when that class implements it, or else as Serializable.
 */
package ordering.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment

data class OrderingPaymentNavAction(
    val params: OrderingPaymentFragment.Params
) : NavDirections {

    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(OrderingPaymentFragment.Params::class.java)) {
            putParcelable("params", params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderingPaymentFragment.Params::class.java)) {
            putSerializable("params", params as Serializable)
        } else {
            // Thrown when the Params class implements neither interface, on every read of
            // arguments, because the test uses the class rather than the instance.
            throw UnsupportedOperationException(
                OrderingPaymentFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override val actionId =
        R.id.action_ordering2Fragment_to_orderingPaymentFragment

    override fun toString() = "ActionOrdering2FragmentToOrderingPaymentFragment(params=$params)"
}
