/*
 * Handles a positive dialog button by kind: 0 invokes a callback, 1 confirms in an
 * AskQuestionFragment and then replays its bottom button, and any other kind applies the address
 * held pending in Ordering2Fragment's view model.
 */
package app.dialogs

import android.content.DialogInterface
import ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment

class DialogClickListener(
    val target: Any,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val onConfirmAction = target as () -> Unit
                onConfirmAction.invoke()
            }
            1 -> {
                val fragment = target as AskQuestionFragment
                fragment.viewModel.onDialogConfirmed()
                fragment.binding.bottomBar.button.performClick()
            }
            else -> {
                val on = target;
                val ordering2Fragment = on as Ordering2Fragment;
                val viewModel = ordering2Fragment.viewModel;
                val addressParams = viewModel.pendingSetAddressParams;
                // Nothing happens when no address is pending, so a second click after it has been
                // applied is ignored.
                if (addressParams != null) {
                    // Point ids are stored and the pending params cleared before
                    // setDeliveryAddress is called.
                    viewModel.obtainPointIds = addressParams.obtainPointIds;
                    viewModel.pendingSetAddressParams = null;
                    viewModel.setDeliveryAddress(
                        addressId = addressParams.addressId,
                        addressInfo = addressParams.addressInfo,
                        fallbackScreenIsList = addressParams.fallbackScreenIsList
                    );
                }
            }
        }
    }
}
