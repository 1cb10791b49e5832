/*
 * Builds category navigation commands by forwarding to the documents API and the state holder,
 * with no state beyond the two injected APIs.
 */
package app.navigation.providers

import androidx.navigation.navOptions
import app.category.routing.CategoryOutDestinations
import app.dashboard.contract.StateHolder
import app.documents.ScreenCommands
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class CydeRoDeepLinkProvider(
    private val documentsApi: ScreenCommands,
    private val cydeRoApi: StateHolder,
) : CategoryOutDestinations {

    override fun getGlobalAction(): NavigationCommand = cydeRoApi.getState()

    override fun getGuideAction(url: String): NavigationCommand = documentsApi.getDocumentGraphByUrl(url, true)

    /**
     * Reuses the document graph built by getGuideAction but keeps only its deep-link request. The
     * new options pop the back stack up to and including categoryRouterFragment, so the router is
     * not left behind the opened document.
     */
    override fun openCategory(url: String): NavigationCommand.DeepLink {
        val baseDeeplink = documentsApi.getDocumentGraphByUrl(url, true)
        return NavigationCommand.DeepLink(baseDeeplink.navDeepLinkRequest, navOptions {
            popUpTo(R.id.categoryRouterFragment) { inclusive = true }
        })
    }
}
