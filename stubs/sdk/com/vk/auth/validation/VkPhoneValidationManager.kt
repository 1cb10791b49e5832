// Stands in for the VK ID kit's phone validation manager (com.vk.auth.validation.VkPhoneValidationManager, not
// served): the one instance AuthLibBridge keeps. It starts no validation here.
package com.vk.auth.validation

import androidx.fragment.app.FragmentActivity
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import io.reactivex.rxjava3.disposables.Disposable

class VkPhoneValidationManager {
    /** A running validation: the bottom sheets it shows ([dialogs]) and its state ([i], R8 name; 1 once disposed). */
    class VkPhoneValidationDisposableImpl : Disposable {
        @JvmField var i: Int = 0
        val dialogs: MutableList<ModalBottomSheet> = ArrayList()

        /** Closes the sheets it shows and marks it disposed. */
        override fun dispose() {
            i = 1
            dialogs.forEach { it.dismissAllowingStateLoss() }
            dialogs.clear()
        }

        override fun isDisposed(): Boolean = i == 1
    }

    /** Validates the phone in the state [info] over [activity]; no sheet is shown here, so the validation has none. */
    fun validatePhone(activity: FragmentActivity, info: VkValidatePhoneInfo, isAuth: Boolean): Disposable =
        VkPhoneValidationDisposableImpl()
}
