/*
 * Contract supplying the stream screen's outgoing navigation commands, including deep links for
 * urls.
 */
package stream2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface StreamOutDestinations {

    fun getRouter(): NavigationCommand

    fun getUrlDestination(url: String): NavigationCommand.DeepLink
}
