/*
 * Builds the navigation action from the order screen to the FAQ dialog, carrying the order number.
 */
package ordering.orders.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionOrderFragmentToFaqDialogFragment(val orderNumber: String) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_faqDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key must match the argument name the destination reads.
            result.putString("orderNumber", this.orderNumber)
            return result
        }
}
