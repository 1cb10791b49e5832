/*
 * Negative-button handler shared by several dialogs, where kind decides how target is cast. With
 * kind 0 it closes a VKConfirmationActivity, with kind 1 it calls a callback, and with any other
 * kind it acts on a pending address request on an OrderingFragment.
 */
package vk.auth.dialogs

import android.content.DialogInterface
import com.vk.api.sdk.ui.VKConfirmationActivity
import ru.belmevo.ordering.presentation.ordering.OrderingFragment

class ConfirmationNegativeClickListener(val target: Any?, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A target whose type does not match kind throws ClassCastException.
        when (kind) {
            0 -> {
                (target as VKConfirmationActivity).let {
                    VKConfirmationActivity.a = false
                    it.finish()
                }
            }
            1 -> {
                (target as () -> Any?).invoke()
            }
            else -> {
                (target as OrderingFragment).viewModel.run {
                    // Declining opens the picker instead of applying the address: openAddressList
                    // for a new one, openAddressEditor with its id otherwise.
                    setAddressRequestParams?.let {
                        // The obtain point id is stored as pending before navigating, so it is
                        // still there after setAddressRequestParams is cleared.
                        pendingObtainPointId = it.obtainPointId
                        if (it.fallbackScreenIsList)
                            // outDestinations!! throws if no destinations are set.
                            navigate(
                                outDestinations!!.openAddressList(
                                    it.addressInfo
                                )
                            )
                        else
                            navigate(
                                outDestinations!!.openAddressEditor(
                                    it.addressId,
                                    it.addressInfo
                                )
                            )
                        // Clearing the params makes a repeated click a no-op, because the let
                        // block is skipped on null.
                        setAddressRequestParams = null
                    }
                }
            }
        }
    }
}
