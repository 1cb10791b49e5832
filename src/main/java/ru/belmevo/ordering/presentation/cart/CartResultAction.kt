/*
 * Reacts to cart list results by updating the state flipper, the footer, the promotion timer and
 * analytics.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import app.result.Result2 as Result

class CartResultAction(private val viewModel: CartViewModel, private val fragment: CartFragment) :
    (Result<List<*>>) -> Unit {
    override fun invoke(result: Result<List<*>>) {
        // The loadable result is rendered only once cartFullLiveData holds a value that is not
        // Loading.
        if (viewModel.cartFullLiveData.value != null && viewModel.cartFullLiveData.value !is Result.Loading) {
            fragment.renderLoadableResult(fragment.binding.stateViewFlipper, result, false)
        }
        // Any result that is not a success hides both the footer and the promotion timer.
        if (result !is Result.Success) {
            fragment.binding.cartFooter.setFooterVisibility(false)
            fragment.binding.promotionTimer.isGone = true
        }
        // Only the Success check decides this branch; the footer shows only for a non-empty list
        // that the fragment also allows.
        if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
            fragment.binding.cartFooter.setFooterVisibility(result.value.isNotEmpty() && fragment.isFooterVisible())
            // Cart open and bonus use are tracked only while the fragment is at least resumed.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                fragment.viewModel.cartAnalyticViewModel.trackCartOpen()
                fragment.viewModel.cartAnalyticViewModel.trackUseBonus()
            }
        }
    }
}
