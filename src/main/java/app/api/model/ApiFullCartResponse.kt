package app.api.model

import api.model2.ApiCartFull
import com.google.gson.annotations.SerializedName

/** The answer of the checkout calls: the full cart after the change. */
data class ApiFullCartResponse(
    @SerializedName("cart") val cart: ApiCartFull?
)
