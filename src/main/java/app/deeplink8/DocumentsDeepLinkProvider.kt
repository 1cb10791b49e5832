package app.deeplink8

import app.documents.ScreenCommands
import deeplink2.CommonBannerOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class DocumentsDeepLinkProvider(
    private val documentsNavigationApi: ScreenCommands
) : CommonBannerOutDestinations {

    /**
     * The banner URL goes to getDocumentWebViewByUrl unchanged; an empty string is forwarded as is.
     */
    override fun createBannerDestination(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentWebViewByUrl(url)
}
