/*
 * Supplies one fallback navigation command, used by DeepLinkRouter for referral links.
 */
package app.deeplink9

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal interface OutDestinations {
    fun getFallbackDestination(): NavigationCommand
}
