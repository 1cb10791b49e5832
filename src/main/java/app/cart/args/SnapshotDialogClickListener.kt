/*
 * Dialog button handler that applies the cart snapshot for its specificationId through the action
 * view model, posting results to the apply snapshot event. It then dismisses the dialog, whichever
 * button was pressed.
 */
package app.cart.args

import android.content.DialogInterface
import ru.belmevo.ordering.domain.CartSnapshotRepository
import ru.belmevo.ordering.presentation.cart.CartFragment

class SnapshotDialogClickListener(
    private val fragment: CartFragment,
    private val specificationId: String,
) : DialogInterface.OnClickListener
{
	override fun onClick(dialog: DialogInterface, which: Int) {
		val viewModel = fragment.actionViewModel
		viewModel.launchRequest(
			viewModel.mutableApplyCartSnapshotEvent,
			viewModel.applyCartSnapshotUseCase.applySnapshot(CartSnapshotRepository.Params(specificationId))
		)
		dialog.dismiss()
	}
}
