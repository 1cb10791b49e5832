/*
 * Positive-click handler for several dialogs. Kind 0 ends a VKCaptchaActivity the same way
 * CaptchaCancelListener does, and kind 1 runs a callback. Each other kind tells its screen's view
 * model to navigate to positiveDialogDirection.
 */
package vk.auth.dialogs

import android.app.Activity
import android.content.DialogInterface
import com.vk.api.sdk.ui.VKCaptchaActivity
import app.backoff.ConditionLock
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.operations.CartOperationsPlugin

// kind selects which dialog's click action runs on target
class DialogClickDispatcher(val target: Any?, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                (target as VKCaptchaActivity).let {
                    VKCaptchaActivity.d = null
                    ConditionLock.signal()
                    it.setResult(Activity.RESULT_CANCELED)
                    it.finish()
                }
            }
            1 -> {
                (target as (() -> Any?)?)?.invoke()
            }
            2 -> {
                (target as ProductOperationsPlugin).viewModel.let {
                    it.navigate(it.destinations.positiveDialogDirection())
                    // dialog!! throws on a null dialog. Kinds 2, 4 and the default dismiss the
                    // dialog themselves, while kind 3 does not.
                    dialog!!.dismiss()
                }
            }
            3 -> {
                (target as DeliveryAddressFragment).viewModel.let {
                    it.navigate(it.destinations.positiveDialogDirection())
                }
            }
            4 -> {
                (target as CartFragment).viewModel.let {
                    it.navigate(it.destinations.positiveDialogDirection())
                    dialog!!.dismiss()
                }
            }
            else -> {
                (target as CartOperationsPlugin).cartOperationsViewModel?.let {
                    it.navigate(it.destinations.positiveDialogDirection())
                }
                // Outside the let, so the dialog is dismissed even when cartOperationsViewModel is
                // null and no navigation happens.
                dialog!!.dismiss()
            }
        }
    }
}
