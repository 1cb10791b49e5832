package validation

import com.vk.auth.delegates.validatephone.VkValidatePhoneDelegate
import com.vk.auth.main.VkClientAuthLib
import vk.auth.ui.VkErrorMapper

/**
 * An error callback whose [kind] picks the target: kind 0 (the only one) shows the error on the fast-login view of a
 * [VkValidatePhoneDelegate], as an error rather than a toast.
 */
internal class ValidatePhoneErrorAction(private val target: Any, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (kind) {
            0 -> (target as VkValidatePhoneDelegate).view.showError(
                VkErrorMapper.mapError(VkClientAuthLib.appContext, error, false)
            )
        }
    }
}
