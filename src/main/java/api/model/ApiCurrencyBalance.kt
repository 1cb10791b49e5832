package api.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Баланс по бонусам, руб
 *
 * @property bonusAmount - Количество денег в бонусах
 * @property pointsAmount - Количество бонусных баллов
 * @property exchangeRate - Курс конвертации бонусов в рубли
 */
data class ApiCurrencyBalance(
    @SerializedName("bonusAmount")
    val bonusAmount: Float?,
    @SerializedName("pointsAmount")
    val pointsAmount: Float?,
    @SerializedName("exchangeRate")
    val exchangeRate: Int?
)
