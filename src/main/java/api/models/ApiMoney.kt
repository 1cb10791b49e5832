package api.models

import json.SerializedName

/**
 * Денежная сумма
 *
 * @property currency Валюта.
 * @property value Сумма.
 */
class ApiMoney(@SerializedName("currency") val currency: String?, @SerializedName("value") val value: Int?)
