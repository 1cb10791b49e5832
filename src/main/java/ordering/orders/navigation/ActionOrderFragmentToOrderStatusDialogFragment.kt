/*
 * Navigation action from the order screen to the order status dialog, passing an array of
 * statuses.
 */
package ordering.orders.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.OrderStatus

data class ActionOrderFragmentToOrderStatusDialogFragment(val statuses: Array<OrderStatus>) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_orderStatusDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The unchecked cast holds only if OrderStatus implements Parcelable; otherwise it
            // throws ClassCastException when arguments is read.
            @Suppress("UNCHECKED_CAST")
            result.putParcelableArray("statuses", this.statuses as Array<Parcelable>)
            return result
        }
}
