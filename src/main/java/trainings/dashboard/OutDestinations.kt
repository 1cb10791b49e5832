/*
 * Builds deep-link navigation commands to a product or to its section, from a product id.
 */
package trainings.dashboard

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun toProduct(productId: String): NavigationCommand.DeepLink

    fun toProductSection(productId: String): NavigationCommand.DeepLink
}
