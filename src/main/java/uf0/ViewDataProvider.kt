/*
 * Exposes one deep-link navigation command as a read-only property.
 */
package uf0

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ViewDataProvider {
    val viewData: NavigationCommand.DeepLink
}
