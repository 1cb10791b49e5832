// Stands in for the VK ID kit's phone validation manager (com.vk.auth.validation.VkPhoneValidationManager, not
// served): the one instance AuthLibBridge keeps. It starts no validation here.
package com.vk.auth.validation

import com.vk.core.ui.bottomsheet.ModalBottomSheet

class VkPhoneValidationManager {
    /** A running validation: the bottom sheets it shows ([dialogs]) and its state ([i], R8 name; 1 once disposed). */
    class VkPhoneValidationDisposableImpl {
        @JvmField var i: Int = 0
        val dialogs: MutableList<ModalBottomSheet> = ArrayList()
    }
}
