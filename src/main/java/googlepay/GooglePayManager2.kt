package googlepay

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Written from GooglePayPaymentViewModel's call (missing from the tree): whether the device can pay an order with
 * Google Pay, asked of the payments client with the order's merchant settings (the gateway parameters the backend
 * gives). Without settings the order can't be paid with Google Pay.
 */
class GooglePayManager2 {

    suspend fun isGooglePayAvailable(paymentsClient: PaymentsClient, paymentData: JSONObject?): Boolean {
        if (paymentData == null) return false
        val request = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", org.json.JSONArray().put(JSONObject().put("type", "CARD").put("parameters", paymentData)))
        return suspendCancellableCoroutine { continuation ->
            paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(request.toString())).addOnCompleteListener { task ->
                continuation.resume(task.isSuccessful && task.result == true)
            }
        }
    }
}
