/*
 * Runs one of four click actions chosen by actionId, casting the three untyped constructor
 * arguments to the types that branch expects. A wrong type for the given id throws
 * ClassCastException only when the view is clicked. Ids 0 and 1 call loadAnimations on a debug
 * fragment with a file name made by appending a fixed suffix to bonusText. Id 2 removes a cart
 * item, and any other id syncs a checkbox and reports the service as checked.
 */
package app.bday.animationdebug

import android.view.View
import app.cart.ui.UiCartItemFull
import app.databinding.CheckableCardBinding
import ordering.cart.ui2.CartItemViewHolder
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.ordering.presentation.cart.operations.CartItemState
import ru.belmevo.ordering.presentation.ordering2.models.UiProductService
import ru.belmevo.ordering.presentation.ordering2.views.service.CartItemServiceViewHolder

// Click listener shared by several screens; actionId selects which action runs.
class ActionClickListener(private val actionId: Int, private val actionContext: Any, private val proofAnimationPath: Any, private val bonusText: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        if (actionId == 0) {
            with(actionContext as AnimationDebugFragment) {
                loadAnimations(proofAnimationPath as String, "${bonusText as String}Promocode_part2-3_768x768.json")
            }
        } else if (actionId == 1) {
            with(actionContext as ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment) {

                loadAnimations(proofAnimationPath as String, "${bonusText as String}Bonus_3000_part2-3_768x768.json")
            }
        } else if (actionId == 2) {
            with(proofAnimationPath as CartItemViewHolder) {
                val item = bonusText as UiCartItemFull
                val state = actionContext as CartItemState
                // The removal request is skipped while an earlier removal for this item is still
                // in progress, so repeated taps do not send duplicate removals.
                if (state.removeState.inProgress.not()) operations.onItemRemoveClick(item)
            }
        } else {
            with(actionContext as CheckableCardBinding) {
                checkBox.isChecked = (proofAnimationPath as UiProductService).isSelected
                checkBox.jumpDrawablesToCurrentState()
                (bonusText as CartItemServiceViewHolder).orderingServiceActions.onServiceChecked(proofAnimationPath as UiProductService)
            }
        }
    }
}
