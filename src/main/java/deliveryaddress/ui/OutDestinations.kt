/*
 * Declares three navigation targets: one back-stack command for cancel and deep links for success
 * and close.
 */
package deliveryaddress.ui

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    val cancelDestination: NavigationCommand.Stack

    val successDestination: NavigationCommand.DeepLink

    val closeDestination: NavigationCommand.DeepLink
}
