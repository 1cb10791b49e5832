/*
 * Holds bonus and points amounts as floats, alongside an integer exchange rate.
 */
package app.profile.model

data class CurrencyBalance(
    val bonusAmount: Float,
    val pointsAmount: Float,
    val exchangeRate: Int
)
