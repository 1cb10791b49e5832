package ordering

import android.content.Context
import android.os.Bundle
import app.ordering.cart2.SamsungPayData
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.b_2
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.Price

class SamsungPayInfoFactory(private val context: Context, private val orderingFeatureToggle: OrderingFeatureToggle) {

    var paymentManager: b_2? = null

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
        amountBoxControl.b("priceItem", context.getString(R.string.payment_price_label), priceDouble, "")
        amountBoxControl.c(priceDouble)
        sheet.a(amountBoxControl)
        bundler.setCustomSheet(sheet)
        // An empty bundle is sent as extra payment info.
        bundler.setExtraPaymentInfo(bundle)

        return bundler.build()
    }
}
