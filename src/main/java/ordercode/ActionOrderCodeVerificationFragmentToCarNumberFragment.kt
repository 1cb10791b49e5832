/*
 * Carries an order and its receive code along the navigation action from order code verification
 * to car number entry. actionId names that action, and arguments builds a new Bundle on every
 * read, with the order under "order" and the code under "orderReceiveCode".
 */
package ordercode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.Order
import java.io.Serializable

data class ActionOrderCodeVerificationFragmentToCarNumberFragment(
    val orderReceiveCode: String,
    val order: Order
) : NavDirections {
    override val actionId = R.id.action_orderCodeVerificationFragment_to_carNumberFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so an Order that implements both is stored as Parcelable;
            // if Order implements neither, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("order", this.order as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("order", this.order as Serializable)
            } else {
                throw UnsupportedOperationException(Order::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("orderReceiveCode", this.orderReceiveCode)
            return result
        }

    // Hashed and printed with the order first, unlike the constructor order.
    override fun hashCode(): Int = order.hashCode() * 31 + orderReceiveCode.hashCode()

    override fun toString(): String =
        "ActionOrderCodeVerificationFragmentToCarNumberFragment(order=$order, orderReceiveCode=$orderReceiveCode)"
}
