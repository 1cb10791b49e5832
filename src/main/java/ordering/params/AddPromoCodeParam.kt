package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * The code is stored as given, and nothing here trims it or rejects an empty one.
 */
@Suppress("PropertyName")
data class AddPromoCodeParam(
    @b_2("promoCode")
    val promoCode: String
)
