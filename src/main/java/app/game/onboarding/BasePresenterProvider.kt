/*
 * Supplies navigation commands to a base destination, either for a given domain code or with no
 * code.
 */
package app.game.onboarding

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface BasePresenterProvider {

    fun getBaseFor(domainCode: String): NavigationCommand
    fun getBase(): NavigationCommand
}
