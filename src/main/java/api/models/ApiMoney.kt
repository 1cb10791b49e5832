package api.models

import com.google.gson.annotations.SerializedName

/**
 * Денежная сумма
 *
 * @property currency Валюта.
 * @property value Сумма.
 */
class ApiMoney(@SerializedName("currency") val currency: String?, @SerializedName("value") val value: Int?)
