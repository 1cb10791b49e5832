/*
 * Holds payment request settings and builds the transaction info from a price in minor units,
 * formatted to two decimals, plus the current locale's country and the price currency.
 */
package ordering

import appconfig.AppSettings
import app.locale.LocaleInitializer
import org.json.JSONObject
import ru.belmevo.commoncore.data.model.Price
import java.math.BigDecimal
import java.math.RoundingMode

class PaymentRequestBuilder(
    appInfoRepository: AppSettings,
    private val featureToggle: OrderingFeatureToggle,
    private val localeManager: LocaleInitializer
) {

    /**
     * 1 for release builds, 3 otherwise.
     */
    val apiVersionCode: Int = if (appInfoRepository.isReleaseBuildType) {
        1
    } else {
        3
    }

    val json: JSONObject = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    fun buildPaymentJson(price: Price): JSONObject {
        val transactionInfo = JSONObject()
            .put("totalPrice", price.value.point())
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", localeManager.currentLocale.country)
            .put("currencyCode", price.currency)

        // Only the transaction info is returned; json is not merged in.
        return transactionInfo
    }
}

private fun Int.point(): String{
    // Dividing by 100 is always exact, so this cannot throw; 12345 gives "123.45" and -5 gives
    // "-0.05".
    return BigDecimal(this).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_EVEN).toString()
}
