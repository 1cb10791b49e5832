/*
 * Navigation action from the order screen to the receipt screen, passing the receipt URL as a
 * string.
 */
package ordering.orders.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionOrderFragmentToReceiptFragment(val receiptUrl: String) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_receiptFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("receiptUrl", this.receiptUrl)
            return result
        }
}
