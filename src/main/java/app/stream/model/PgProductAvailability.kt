package app.stream.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The four flags are independent; any combination is allowed.
 */
data class PgProductAvailability(
    @b_2("isDelivery") val isDelivery: Boolean,
    @b_2("isPickUp") val isPickUp: Boolean,
    @b_2("isPickPoint") val isPickPoint: Boolean,
    @b_2("isNow") val isNow: Boolean,
)
