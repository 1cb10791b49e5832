/*
 * Declares one create method turning a URL string into a NavigationCommand.
 */
package app.payment2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface UrlViewModelFactory {
    fun create (url: String) : NavigationCommand
}
