/*
 * Picks the personal price type from the helper's tags. pp_two_prices gives TWO_PRICES,
 * pp_two_prices_blue_badge gives BLUE_BADGE, and anything else gives ORIGINAL.
 */
package ru.belmevo.catalog.domain

import ru.belmevo.catalog.domain.models.PersonalPriceType

internal class PersonalPriceTypeLambda(
    private val useCase: GetPersonalPriceTypeUseCase,
) {
    suspend operator fun invoke(): PersonalPriceType {
        val tags = useCase.norvabexTagsHelper.getTags().toSet()
        // The order matters: when both tags are present, TWO_PRICES wins.
        return when {
            "pp_two_prices" in tags -> PersonalPriceType.TWO_PRICES
            "pp_two_prices_blue_badge" in tags -> PersonalPriceType.BLUE_BADGE
            else -> PersonalPriceType.ORIGINAL
        }
    }
}
