package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * address and controlNumber take their fixed defaults only when a constructor call omits them.
 */
data class ApiDeliveryOrderInfo(
    @b_2("address") val address: String? = "Улица Пушкина, дом Колотушкина, кв. 1",
    @b_2("trackNumbers") val trackNumbers: List<String>?,
    @b_2("controlNumber") val controlNumber: String? = "4932",
    @b_2("releaseLoc") val releaseLoc: Int?,
)
