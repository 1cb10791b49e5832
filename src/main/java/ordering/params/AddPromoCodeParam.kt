package ordering.params

import pe.b_2

/**
 * The code is stored as given, and nothing here trims it or rejects an empty one.
 */
@Suppress("PropertyName")
data class AddPromoCodeParam(
    @b_2("promoCode")
    val promoCode: String
)
