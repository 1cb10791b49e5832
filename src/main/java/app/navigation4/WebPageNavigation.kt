package app.navigation4

import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import di.providers.ScreenNavigator

class WebPageNavigation(
    val documentsNavigationApi: ScreenCommands,
) : ScreenNavigator {
    /**
     * The url is passed as the message text and is always flagged with isDangerousAnswer set to
     * true.
     */
    override fun navigateTo(url: String): NavigationCommand =
        documentsNavigationApi.showAnswerText(
            message = url,
            isDangerousAnswer = true
        )
}
