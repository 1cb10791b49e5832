/*
 * Contract for the five NavigationCommand-typed properties a screen supplies, one typed as Stack
 * and two as DeepLink.
 */
package app.presentation.contract

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ScreenComponents {
    val router: NavigationCommand.Stack
    val viewModel: NavigationCommand
    val errorEvents: NavigationCommand.DeepLink
    val loadingEvents: NavigationCommand.DeepLink
    val childViewModel: NavigationCommand
}
