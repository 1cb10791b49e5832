/*
 * Keeps the OutDestinations it is given, and openAuth passes their sign-in command to the base
 * view model's navigate.
 */
package app.ordering.viewmodel

import ordering.OrderingFeatureToggle
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class DeliveryMethodSelfViewModel constructor(
    val outDestinations: OutDestinations,
    inDestinations: ListRouter,
    orderingFeatureToggle: OrderingFeatureToggle,
    analyticViewModel: ViewModelDependencies
) : BaseViewModel() {

    /** The sheet's sign-in button: opens the sign-in screen. */
    fun openAuth() {
        navigate(outDestinations.signIn)
    }
}
