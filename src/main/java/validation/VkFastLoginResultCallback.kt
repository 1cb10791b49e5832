package validation

import app.auth.events.AuthView
import callbacks.ValidatePhoneResultCallback
import com.vk.auth.validation.VkPhoneValidationCompleteResult

/**
 * An auth listener of the kit that hands the phone-validated event to the fast login's [callback].
 */
class VkFastLoginResultCallback(private val callback: ValidatePhoneResultCallback) : AuthView {

    override fun onPhoneValidated(data: VkPhoneValidationCompleteResult) {
        callback.onValidated(data)
    }
}
