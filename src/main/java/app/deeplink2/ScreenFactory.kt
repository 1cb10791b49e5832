/*
 * Contract for turning a possibly null URL string into a navigation command, or null.
 */
package app.deeplink2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ScreenFactory {
    fun create(urlString: String?): NavigationCommand?
}
