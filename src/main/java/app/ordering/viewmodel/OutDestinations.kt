package app.ordering.viewmodel

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Out destinations of [DeliveryMethodSelfViewModel]
 */
interface OutDestinations {

    /**
     * Read through DeliveryMethodSelfViewModel.outDestinations, the one argument it keeps: the
     * sign-in screen.
     */
    val signIn: NavigationCommand
}
