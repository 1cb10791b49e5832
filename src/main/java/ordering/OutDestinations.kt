/*
 * Supplies the order history command that CartDeepLinkHandler adds to its stacks.
 */
package ordering

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {

    fun getOrderHistoryScreen(): NavigationCommand
}
