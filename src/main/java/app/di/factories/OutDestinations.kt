/*
 * Builds a navigation command from a route string.
 */
package app.di.factories

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {

    fun buildRoute(route: String): NavigationCommand

}
