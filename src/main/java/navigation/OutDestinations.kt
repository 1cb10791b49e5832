package navigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the cart leads: the city choice, a product's card, a bank product's page, the bonus
 * rules document, a banner's link, a line's recommendations, the sign-in and the favourites.
 */
interface OutDestinations {

    fun selectGeo(): NavigationCommand

    fun toProductCard(productId: String, sku: Long): NavigationCommand

    fun toBankProduct(url: String): NavigationCommand

    fun bonusesInfo(bonusInfoDocumentId: String): NavigationCommand

    fun toProduct(productId: String): NavigationCommand

    fun banner(url: String): NavigationCommand

    fun recommendation(caption: String, strategyId: String, recommendations: List<String>): NavigationCommand

    fun signIn(): NavigationCommand

    fun favorites(): NavigationCommand
}
