package app.api.model

import com.google.gson.annotations.SerializedName

/** How many days an order's storage was prolonged by. */
data class ApiProlongateOrderData(
    @SerializedName("prolongatedDays") val prolongatedDays: Int?
)
