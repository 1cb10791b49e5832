package ordering

import android.content.Context
import android.os.Bundle
import app.ordering.cart2.SamsungPayData
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import androidx.core.os.bundleOf
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.Price

class SamsungPayInfoFactory(private val context: Context, private val orderingFeatureToggle: OrderingFeatureToggle) {

    var paymentManager: PaymentManager? = null

    fun createPaymentInfo(orderId: String, price: Price, samsungPayData: SamsungPayData): CustomSheetPaymentInfo {
        val bundler = CustomSheetPaymentInfo.Builder()
        val bundle = Bundle()

        bundler.setMerchantId(samsungPayData.merchantId)
        bundler.setMerchantName(samsungPayData.merchantName)
        bundler.setOrderNumber(orderId)
        // The payment sheet collects no address.
        bundler.setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW)
        bundler.g = true

        val sheet = CustomSheet()
        // price.value is in minor units: 12345 becomes 123.45.
        val priceDouble = price.value.toDouble() / 100
        val amountBoxControl = AmountBoxControl("amountControlId", price.currency)
        // The same amount is the only item and the total, so the sheet shows a single line.
        amountBoxControl.addItem("priceItem", context.getString(R.string.payment_price_label), priceDouble, "")
        amountBoxControl.c(priceDouble)
        sheet.addControl(amountBoxControl)
        bundler.setCustomSheet(sheet)
        // An empty bundle is sent as extra payment info.
        bundler.setExtraPaymentInfo(bundle)

        return bundler.build()
    }

    /**
     * Written from SamsungPayPaymentViewModel's call (missing from the tree): whether Samsung Pay is ready on this
     * device for the merchant's in-app service [merchantKey] (its status 2, ready); without a key it is not.
     */
    suspend fun initSamsungPay(merchantKey: String?): Boolean {
        if (merchantKey.isNullOrEmpty()) return false
        val partnerInfo = PartnerInfo(bundleOf("PartnerServiceType" to SpaySdk.ServiceType.INAPP_PAYMENT.toString()), merchantKey)
        return suspendCancellableCoroutine { continuation ->
            SamsungPay(context, partnerInfo).getSamsungPayStatus(object : StatusListener {
                override fun onSuccess(status: Int, bundle: Bundle) = continuation.resume(status == 2)
                override fun onFail(errorCode: Int, bundle: Bundle) = continuation.resume(false)
            })
        }
    }

    /**
     * Written from SamsungPayPaymentPlugin's call (missing from the tree): hands the sheet, which already shows the
     * order's [price] (set when it was built), back to the open payment.
     */
    fun customSheetUpdate(price: Price, sheet: CustomSheet) {
        paymentManager?.updateSheet(sheet)
    }
}
