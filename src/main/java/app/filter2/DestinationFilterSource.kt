/*
 * Exposes a stack navigation command and a deep-link back navigation.
 */
package app.filter2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface DestinationFilterSource {

    val navigator: NavigationCommand.Stack

    val backNavigator: NavigationCommand.DeepLink
}
