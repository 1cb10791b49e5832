/*
 * Supplies deep links to the main settings screen and to a fallback settings screen.
 */
package app.locale

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ActivityLocaleProvider {

    fun getMainSettings(): NavigationCommand.DeepLink

    fun getFallbackSettings(): NavigationCommand.DeepLink
}
