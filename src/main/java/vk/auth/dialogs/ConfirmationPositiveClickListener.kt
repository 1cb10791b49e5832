package vk.auth.dialogs

import android.content.DialogInterface
import com.vk.api.sdk.ui.VKConfirmationActivity
import ru.belmevo.ordering.presentation.ordering.OrderingFragment

class ConfirmationPositiveClickListener(val target: Any?, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                (target as VKConfirmationActivity).let {
                    // true here; the negative button and cancel set false.
                    VKConfirmationActivity.a = true
                    it.finish()
                }
            }
            1 -> {
                (target as () -> Any?).invoke()
            }
            else -> {
                (target as OrderingFragment).viewModel.run {
                    // pendingRequest is cleared before setAddress, so a second click does nothing;
                    // its id stays in pendingRequestId.
                    pendingRequest?.let {
                        pendingRequestId = it.requestId
                        pendingRequest = null
                        setAddress(it.addressId, it.address, it.isNewAddress)
                    }
                }
            }
        }
    }
}
