/*
 * Each method builds a NavigationCommand leaving sign-up: to main, welsarix, back or sign-in.
 */
package app.rx.di

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface SignUpOutDestinations {
    fun navigateToMain(): NavigationCommand

    fun navigateToWelsarix(): NavigationCommand

    fun navigateBack(): NavigationCommand

    fun navigateToSignIn(): NavigationCommand
}
