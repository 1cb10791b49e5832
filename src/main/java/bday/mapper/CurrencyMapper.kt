/*
 * Converts a nullable ApiCurrency into a Currency by running its code, value and image through
 * UrlHelper conversions.
 */
package bday.mapper

import api.model3.ApiCurrency
import app.glue.UrlHelper
import ru.belmevo.bday.data.model.Currency

class CurrencyMapper {

    /**
     * A null apiCurrency still yields a Currency and never null.
     */
    fun toCurrency(apiCurrency: ApiCurrency?): Currency {
        return Currency(
            code = UrlHelper.toSafeString(apiCurrency?.code),
            value = UrlHelper.toSafeValue(apiCurrency?.value),
            image = UrlHelper.toSafeString(apiCurrency?.image)
        )
    }
}
