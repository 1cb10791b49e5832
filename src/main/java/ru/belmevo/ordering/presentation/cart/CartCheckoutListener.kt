/*
 * Handles the cart's continue action: it refuses checkout while any item's count change is in
 * progress, then checks the loaded cart's available items. It navigates by sign-in result: a
 * signed-in user goes to one of two screens picked by previousToggleValue, and any other user goes
 * to auth suggestion.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.cart.operations.CartOperationsHandler

class CartCheckoutListener(
    private val fragment: CartFragment,
) : CartOperationsHandler {
    override fun onContinueClick() {
        // Proceed only while no cart item has a pending operation
        if (fragment.cartStatesStorage.cartItemStates.values.none { it.setCountState.inProgress }) {
            // Returns silently when the cart has not loaded or valueOrNull gives null.
            val cart = fragment.viewModel.cartFullLiveData.value?.valueOrNull() ?: return
            val availableItems = cart.availableItems

            if (availableItems.isEmpty() || !availableItems.all { it.isProductAvailable }) {
                // For an empty list, find returns null, so the event is set to null; otherwise it
                // carries the first unavailable product.
                fragment.viewModel.itemSelectEvent.value = availableItems.find { cartProduct ->
                    !cartProduct.isProductAvailable
                }

                return
            }

            // The sign-in check suspends, so it runs in the view model's scope, not on the click
            // path.
            fragment.viewModel.viewModelScope.launch {
                val signIn = fragment.viewModel.signInUseCase.execute(InstanceHolder)
                if (signIn) {
                    if (fragment.viewModel.previousToggleValue) {
                        fragment.viewModel.navigate(
                            NavigationCommand.To(NavigationAction(R.id.action_cartFragment_to_ordering2Fragment))
                        )
                    } else {
                        fragment.viewModel.navigate(
                            NavigationCommand.To(NavigationAction(R.id.action_cartFragment_to_deliveryMethodFragment))
                        )
                    }
                    // The event is tracked only for signed-in users, after navigation is
                    // requested.
                    fragment.viewModel.cartAnalyticViewModel.trackBeginCheckoutEvent()
                } else {
                    fragment.viewModel.navigate(
                        NavigationCommand.To(NavigationAction(R.id.action_cartFragment_to_authSuggestionFragment))
                    )
                }
            }

        } else {
            fragment.errorSnackbar(fragment.getString(R.string.ordering_wait_operation_result))
        }
    }
}
