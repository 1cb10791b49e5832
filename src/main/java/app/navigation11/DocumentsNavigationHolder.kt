/*
 * Holds one ScreenCommands instance, exposed unchanged as documentsNavigationApi.
 */
package app.navigation11

import app.documents.ScreenCommands

class DocumentsNavigationHolder(
    val documentsNavigationApi: ScreenCommands,
)
