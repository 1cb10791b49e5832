/*
 * Navigation action from the order screen to the payment graph, passing WebViewPaymentParams under
 * the "params" key.
 */
package ordering.orders.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams

data class ActionOrderFragmentToPaymentGraph(val params: WebViewPaymentParams) : NavDirections {
    override val actionId: Int = R.id.action_orderFragment_to_payment_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Bundle method is chosen by the declared class, so a Parcelable params goes
            // through putParcelable even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(WebViewPaymentParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(WebViewPaymentParams::class.java)) {
                result.putSerializable("params", this.params as java.io.Serializable)
            } else {
                // Fails on each read of arguments when the params class is neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(WebViewPaymentParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
