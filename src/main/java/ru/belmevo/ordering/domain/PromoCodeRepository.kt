/*
 * Declares a non-suspending call that applies one promo code string and returns an ActionResult.
 */
package ru.belmevo.ordering.domain

import result.ActionResult

interface PromoCodeRepository {

    fun applyPromoCode(params: Params): ActionResult

    data class Params(
        val promoCode: String,
    )
}
