/*
 * Declares the navigation commands that push handling needs, one for each action or destination
 * kind. PushActionFactory calls the copy, share and remind later methods and takes the intent from
 * each returned command.
 */
package app.zalrabex.destination

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.model.PushModel

interface PushDestinations {

    fun copy(productId: String, text: String) : NavigationCommand.Activity2

    fun copyWithOpenApp(notificationId: Int, deepLink : String, pushId : String?, productId: String, text: String): NavigationCommand.Activity2

    fun shareWithOpenApp(
        notificationId: Int,
        deepLink: String,
        pushId: String?,
        productId: String,
        title: String,
        description: String,
        imageUrl: String
    ): NavigationCommand.Activity2

    /**
     * The factory parses hours from the action url and uses 2 when parsing fails.
     */
    fun remindLater(
        notificationId: Int,
        hours: Int,
        pushModel: PushModel
    ): NavigationCommand.Activity2

    fun openBrowser(url: String): NavigationCommand.Activity2

    fun openDeepLink(
        deepLink: String,
        notificationId: Int,
        pushId: String?,
        text: String
    ): NavigationCommand.Activity2
}
