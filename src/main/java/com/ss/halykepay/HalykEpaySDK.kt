/*
 * Launches the payment screen for a host activity and turns the screen's reply into a
 * PaymentResult. A host gets an object from instance(), calls launchEpay with an invoice, then
 * forwards its own onActivityResult arguments to getPaymentResult. Building an object also sets
 * the process-wide BUILD_TYPE, which the data-layer getters read to pick URLs, key and logging.
 */
package com.ss.halykepay

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.ss.halykepay.data.BUILD_TYPE
import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.KEY_AUTH_CONFIG
import com.ss.halykepay.data.KEY_INVOICE
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.EpayActivity

@Keep
class HalykEpaySDK private constructor(
    private val activity: AppCompatActivity,
    private val config: AuthConfig,
    buildType: BuildType
) {

    /**
     * Runs on every construction, so the most recently created object decides the build type for
     * all later reads, including those by earlier objects.
     */
    init {
        BUILD_TYPE = buildType
    }

    data class PaymentResult(
        val isSuccessful: Boolean,
        val paymentReference: String? = null,
        val errorCode: Int? = null,
        val errorMessage: String? = null,
        val cardID: String? = null
    )

    /**
     * Example: requestCode 1234 gives isSuccessful false and errorCode 1000, whatever resultCode
     * and intent hold.
     */
    fun getPaymentResult(requestCode: Int, resultCode: Int, intent: Intent?): PaymentResult {
        if (requestCode != EPAY_SDK_REQUEST_CODE) {
            return PaymentResult(
                isSuccessful = false,
                errorCode = EPAY_SDK_ERROR_INCORRECT_REQUEST_CODE,
                errorMessage = activity.getString(R.string.epay_sdk_error_incorrect_request_code)
            )
        }

        /**
         * A cancel or any other code than RESULT_OK maps to 1001, even if the intent carries a
         * result.
         */
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val activityResult =
                    (intent?.getSerializableExtra("result") as? EpayActivityResult)
                if (activityResult == null) {
                    PaymentResult(
                        isSuccessful = false,
                        errorCode = EPAY_SDK_UNKNOWN_ERROR,
                        errorMessage = activity.getString(R.string.epay_sdk_error_unknown_error)
                    )
                } else {
                    // A reported code is kept as is. When none is reported, a failed payment gets
                    // 1002 and a successful one keeps null.
                    PaymentResult(
                        isSuccessful = activityResult.isSuccessful,
                        paymentReference = activityResult.paymentReference,
                        errorCode = activityResult.errorCode
                            ?: if (activityResult.isSuccessful) null else EPAY_SDK_PAYMENT_PROCESSING_ERROR,
                        errorMessage = activityResult.errorMessage,
                        cardID = activityResult.cardID

                    )
                }
            }

            else -> {
                PaymentResult(
                    isSuccessful = false,
                    errorCode = EPAY_SDK_UNKNOWN_ERROR,
                    errorMessage = activity.getString(R.string.epay_sdk_error_unknown_error)
                )
            }
        }
    }

    fun launchEpay(invoice: Invoice) {
        val epayActivityIntent = Intent(activity, EpayActivity::class.java).apply {
            putExtra(KEY_AUTH_CONFIG, config)
            putExtra(KEY_INVOICE, invoice)
        }

        // The reply comes back to the host activity's onActivityResult with 9999, the only request
        // code getPaymentResult accepts.
        activity.startActivityForResult(epayActivityIntent, EPAY_SDK_REQUEST_CODE)
    }

    companion object {

        const val EPAY_SDK_REQUEST_CODE = 9999
        const val EPAY_SDK_ERROR_INCORRECT_REQUEST_CODE = 1000
        const val EPAY_SDK_UNKNOWN_ERROR = 1001
        const val EPAY_SDK_PAYMENT_PROCESSING_ERROR = 1002

        /**
         * Leaving out buildType sets the process-wide type to DEBUG, even if a previous object set
         * another type.
         */
        fun instance(activity: AppCompatActivity, config: AuthConfig, buildType: BuildType = BuildType.DEBUG): HalykEpaySDK {
            return HalykEpaySDK(activity, config, buildType)
        }
    }
}
