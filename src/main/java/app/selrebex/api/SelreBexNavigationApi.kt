package app.selrebex.api

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where SelreBexUrlHandler sends belmevo://favourite_sport: the favourite-sport-kind screen.
 */
interface SelreBexNavigationApi {
    val selreBexDestination: NavigationCommand
}
