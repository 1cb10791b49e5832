/*
 * Reads the required params navigation argument from a Bundle into a typed args object. It throws
 * when the argument is absent, null, or of a type a Bundle cannot carry.
 */
package ordering.webviewpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.adapters.DrmHelpers
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams
import java.io.Serializable

data class WebViewPaymentFragmentArgs(
    val params: WebViewPaymentParams
) : NavArgs {

    @Suppress("CanBeVal", "RedundantSuppression")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewPaymentFragmentArgs {
            val __params : WebViewPaymentParams?
            if (DrmHelpers.hasBundleKey(bundle, "bundle", WebViewPaymentFragmentArgs::class.java,"params")) {
                // This runtime check exists because a Bundle can hold only Parcelable or
                // Serializable objects. Any other params type throws UnsupportedOperationException
                // before the cast is tried.
                if (Parcelable::class.java.isAssignableFrom(WebViewPaymentParams::class.java) || Serializable::class.java.isAssignableFrom(WebViewPaymentParams::class.java)) {
                    __params = bundle.get("params")  as WebViewPaymentParams?
                } else
                {
                    throw UnsupportedOperationException(WebViewPaymentParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is also rejected, so __params is non-null
                // by the time it reaches the return.
                if (__params== null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return WebViewPaymentFragmentArgs(__params)
        }
    }
}
