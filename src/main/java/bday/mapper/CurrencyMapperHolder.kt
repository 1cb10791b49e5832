/*
 * Wraps a single CurrencyMapper so it can be passed as one dependency.
 */
package bday.mapper

class CurrencyMapperHolder(
    val currencyMapper: CurrencyMapper
)
