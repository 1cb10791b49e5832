package contract

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where a service page of the web-view service opens (deeplink.navigation.DeepLinkHandler, belmevo://service?url=).
 */
interface NavigationApi {

    fun resolve(url: String): NavigationCommand
}
