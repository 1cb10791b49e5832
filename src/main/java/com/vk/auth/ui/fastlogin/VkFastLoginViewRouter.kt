package com.vk.auth.ui.fastlogin

import com.vk.auth.VkValidatePhoneRouterInfo

/**
 * Implementation of [VkFastLoginRouter] which passes phone validation to [VkFastLoginView]
 */
internal class VkFastLoginViewRouter(private val view: VkFastLoginView) : VkFastLoginRouter {

    /**
     * Forwards the data unchanged to the view's callback.
     */
    override fun onValidatePhone(data: VkValidatePhoneRouterInfo) {
        view.validatePhoneCallback.onValidatePhone(data)
    }
}
