/*
 * Turns a validation failure reason into a PhoneValidationPendingEvent.Error and dispatches it on
 * the PhoneValidationEventBus.
 */
package com.vk.auth.validation.fullscreen.offer

import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent
import phonevalidation.PhoneValidationEventBus

internal class ErrorEventPoster : (VkPhoneValidationErrorReason) -> Unit {

    companion object {
        /**
         * The class has no state, so one shared instance serves as the presenter's errorCallback.
         */
        val instance = ErrorEventPoster()
    }

    override fun invoke(reason: VkPhoneValidationErrorReason) {
        PhoneValidationEventBus.dispatch(PhoneValidationPendingEvent.Error(reason))
    }

}
