/*
 * Routes appeal exits through the documents commands: appeal creation to enableContent(false),
 * call center to disableContent(false) and profile to enableWriteIcon(). Each call returns a newly
 * built command.
 */
package app.navigation4

import app.appeal2.AppealOutDestinations
import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsScreenNavigation(
    val documentsNavigationApi: ScreenCommands,
) : AppealOutDestinations {

    override fun toAppealCreation(): NavigationCommand =
        documentsNavigationApi.enableContent(false)

    override fun toCallCenter(): NavigationCommand =
        documentsNavigationApi.disableContent(false)

    override fun toProfile(): NavigationCommand =
        documentsNavigationApi.enableWriteIcon()
}
