// Stands in for the VK ID kit's phone-validation offer tracker (com.vk.auth.validation.internal.PhoneValidationTracker,
// not served): it reports the offer's show and skip to the kit's statistics, with whether the offer could be skipped.
// The host configures no statistics sender for the kit (see BaseAuthPresenter), so the events go to the kit's log.
package com.vk.auth.validation.internal

import com.vk.superapp.core.utils.VKCLogger

class PhoneValidationTracker {
    var canSkip: Boolean = false

    fun trackShow() {
        VKCLogger.log("[PhoneValidationTracker] offer shown, canSkip=$canSkip")
    }

    fun trackSkip() {
        VKCLogger.log("[PhoneValidationTracker] offer skipped")
    }
}
