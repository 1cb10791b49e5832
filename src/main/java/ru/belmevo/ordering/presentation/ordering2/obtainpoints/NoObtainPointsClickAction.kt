/*
 * A no-argument callback that, when run, passes the state's item to onClick of the holder's action
 * listener.
 */
package ru.belmevo.ordering.presentation.ordering2.obtainpoints

import delivery.ui.CheckoutState

internal class NoObtainPointsClickAction(
    private val holder: NoObtainPointsViewHolder,
    private val state: CheckoutState.NoObtainPoints
) : Function0<Unit> {
    override fun invoke() {
        with(holder) {
            actionListener.onClick(state.item)
        }
    }
}
