package app.navigation4

import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import di.providers.ScreenNavigator

class WebPageNavigation(
    val documentsNavigationApi: ScreenCommands,
) : ScreenNavigator {
    /**
     * The url opens as a document page, always full screen.
     */
    override fun navigateTo(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(
            url,
            true
        )
}
