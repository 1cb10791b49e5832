/*
 * Turns a URL string into a deep-link navigation command.
 */
package bet.contract

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface Resolver {
    fun resolve(url: String): NavigationCommand.DeepLink
}
