/*
 * Contract that turns a document id string into a navigation command.
 */
package bets2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OutDestinations {
    fun createDocumentScreen(documentId: String): NavigationCommand
}
