/*
 * Returns a navigation command, either the default one or one chosen by a string key.
 */
package bday.onboarding

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface PresenterProvider {
    fun getPresenter(): NavigationCommand
    fun getPresenterForKey(key: String): NavigationCommand
}
