package app.util.mappers

import api.models.ApiMoney
import ru.belmevo.commoncore.data.model.Price

/**
 * Maps API money to domain prices and back; null money or fields become 0 and empty currency.
 */
object PriceMapper {

    fun toPrice(money: ApiMoney?): Price = money.asPrice()

    fun toApiMoney(price: Price): ApiMoney = ApiMoney(currency = price.currency, value = price.value)

    fun ApiMoney?.asPrice() = Price(
        value = this?.value ?: 0,
        currency = this?.currency.orEmpty(),
    )
}
