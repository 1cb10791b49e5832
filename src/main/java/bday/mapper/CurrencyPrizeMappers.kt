/*
 * Groups the currency and prize mappers into one constructor dependency.
 */
package bday.mapper

class CurrencyPrizeMappers(
    val currencyMapper: CurrencyMapper,
    val prizeMapper: PrizeMapper
)
