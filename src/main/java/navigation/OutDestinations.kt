package navigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the cart leads: the city choice, a product's card, a bank product's page and the bonus
 * rules document.
 */
interface OutDestinations {

    fun selectGeo(): NavigationCommand

    fun toProductCard(productId: String, sku: Long): NavigationCommand

    fun toBankProduct(url: String): NavigationCommand

    fun bonusesInfo(bonusInfoDocumentId: String): NavigationCommand
}
