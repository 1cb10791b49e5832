/*
 * Supplies the auth screen command that DeepLinkRouter uses.
 */
package app.bribelia.deeplink

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal interface OutDestinations {

    fun authDestination(): NavigationCommand
}
