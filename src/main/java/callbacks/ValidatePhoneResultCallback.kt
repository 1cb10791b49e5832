package callbacks

import com.vk.auth.validation.VkPhoneValidationCompleteResult

/**
 * Told how a phone validation the fast-login screen started ends: [onValidated] once the kit reports the phone
 * validated, [onError] when the validation request failed.
 */
interface ValidatePhoneResultCallback {
    fun onValidated(result: VkPhoneValidationCompleteResult)

    fun onError(error: Throwable)
}
