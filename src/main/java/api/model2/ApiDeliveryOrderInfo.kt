/*
 * Delivery details of an order as Gson parses them.
 */
package api.model2

import com.google.gson.annotations.SerializedName

/**
 * There is no no-arg constructor, so Gson bypasses these defaults and they apply only to Kotlin
 * calls; missing keys parse as null.
 */
data class ApiDeliveryOrderInfo(
    @SerializedName("address") val address: String? = "Улица Пушкина, дом Колотушкина, кв. 1",
    @SerializedName("trackNumbers") val trackNumbers: List<String>?,
    @SerializedName("controlNumber") val controlNumber: String? = "4932",
    @SerializedName("releaseLoc") val releaseLoc: Int?,
)
