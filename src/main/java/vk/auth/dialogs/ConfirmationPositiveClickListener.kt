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
                    // the request params are cleared before the retry, so a second click does nothing;
                    // the obtain point's id is set pending again for updateCourierAddress.
                    setAddressRequestParams?.let {
                        pendingObtainPointId = it.obtainPointId
                        setAddressRequestParams = null
                        updateCourierAddress(it.addressId, it.addressInfo, it.fallbackScreenIsList)
                    }
                }
            }
        }
    }
}
