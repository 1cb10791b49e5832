/*
 * Tests the SDK's two entry points against a bare AppCompatActivity host. launchEpay must start
 * EpayActivity for a result, with the auth config and invoice as serializable extras, and PREPROD
 * must switch the payment URL to staging. getPaymentResult must map the request code, the result
 * code and the returned "result" extra to error codes or a successful result. BASE_URL_OVERRIDE,
 * BUILD_TYPE and PAYMENT_API_URL are shared state that outlives a test, which is why the launch
 * test clears the override first.
 */
package com.ss.halykepay

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ss.halykepay.HalykEpaySDK.Companion.EPAY_SDK_ERROR_INCORRECT_REQUEST_CODE
import com.ss.halykepay.HalykEpaySDK.Companion.EPAY_SDK_PAYMENT_PROCESSING_ERROR
import com.ss.halykepay.HalykEpaySDK.Companion.EPAY_SDK_REQUEST_CODE
import com.ss.halykepay.HalykEpaySDK.Companion.EPAY_SDK_UNKNOWN_ERROR
import com.ss.halykepay.data.BASE_URL_OVERRIDE
import com.ss.halykepay.data.BUILD_TYPE
import com.ss.halykepay.data.BuildType
import com.ss.halykepay.data.KEY_AUTH_CONFIG
import com.ss.halykepay.data.KEY_INVOICE
import com.ss.halykepay.data.PAYMENT_API_URL
import com.ss.halykepay.data.model.AuthConfig
import com.ss.halykepay.data.model.EpayActivityResult
import com.ss.halykepay.data.model.Invoice
import com.ss.halykepay.ui.EpayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HalykEpaySDKTest {

    /**
     * create() is enough here: the host only has to start activities, which Robolectric records
     * instead of launching.
     */
    private val host: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    private val config = AuthConfig(merchantID = "67e34d63", merchantName = "Shop", clientID = "shop", clientSecret = "secret")

    @Test
    fun launchEpayOpensTheSdkScreenForResultWithConfigAndInvoice() {
        BASE_URL_OVERRIDE = null // a test before may have pointed the SDK at its backend (ComponentTestApp.useBackend)
        // instance takes the build type here; the second test calls it without one.
        val sdk = HalykEpaySDK.instance(host, config, BuildType.PREPROD)
        val invoice = Invoice(id = "000001", amount = 1500.0)

        sdk.launchEpay(invoice)

        // Robolectric keeps the started intent; nextStartedActivityForResult returns it together
        // with its request code.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(EPAY_SDK_REQUEST_CODE, started.requestCode)
        assertEquals(EpayActivity::class.java.name, started.intent.component!!.className)
        assertEquals(config, started.intent.getSerializableExtra(KEY_AUTH_CONFIG))
        assertEquals(invoice, started.intent.getSerializableExtra(KEY_INVOICE))
        // Choosing PREPROD switches the shared payment URL to a staging host and records the build
        // type globally.
        assertTrue(PAYMENT_API_URL.contains("staging"))
        assertEquals(BuildType.PREPROD, BUILD_TYPE)
    }

    @Test
    fun paymentResultCodes() {
        val sdk = HalykEpaySDK.instance(host, config)

        // Any request code other than EPAY_SDK_REQUEST_CODE gives the incorrect-request-code
        // error, even with RESULT_OK.
        assertEquals(EPAY_SDK_ERROR_INCORRECT_REQUEST_CODE, sdk.getPaymentResult(1, Activity.RESULT_OK, null).errorCode)
        // With no data, a cancelled result and an OK result both fall back to the unknown error.
        assertEquals(EPAY_SDK_UNKNOWN_ERROR, sdk.getPaymentResult(EPAY_SDK_REQUEST_CODE, Activity.RESULT_CANCELED, null).errorCode)
        assertEquals(EPAY_SDK_UNKNOWN_ERROR, sdk.getPaymentResult(EPAY_SDK_REQUEST_CODE, Activity.RESULT_OK, null).errorCode)

        // The activity's answer arrives under the "result" key; an unsuccessful answer becomes the
        // payment processing error.
        val declined = Intent().putExtra("result", EpayActivityResult(isSuccessful = false, errorMessage = "declined"))
        val failed = sdk.getPaymentResult(EPAY_SDK_REQUEST_CODE, Activity.RESULT_OK, declined)
        assertFalse(failed.isSuccessful)
        assertEquals(EPAY_SDK_PAYMENT_PROCESSING_ERROR, failed.errorCode)

        // A successful answer carries its payment reference and card ID through to the returned
        // result.
        val paid = Intent().putExtra("result", EpayActivityResult(isSuccessful = true, paymentReference = "ref-7", errorCode = 0, cardID = "card-1"))
        val ok = sdk.getPaymentResult(EPAY_SDK_REQUEST_CODE, Activity.RESULT_OK, paid)
        assertTrue(ok.isSuccessful)
        assertEquals("ref-7", ok.paymentReference)
        assertEquals("card-1", ok.cardID)
    }
}
