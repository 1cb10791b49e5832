/*
 * Builds the navigation command used for URLs shown in-app.
 */
package deeplink2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface CommonBannerOutDestinations {
    fun createBannerDestination(url: String): NavigationCommand
}
