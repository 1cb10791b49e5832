// Stands in for the VK ID kit's silent-auth handler (com.vk.auth.ui.fastlogin, not served): the screen it reports a
// finished silent sign-in to, as the tree's callbacks reach it. Only the type: no handler is made here.
package com.vk.auth.ui.fastlogin

import com.vk.auth.api.models.AuthResult

abstract class VkJalsaVelHandler {
    interface View {
        fun onAuthSuccess(authResult: AuthResult)
        fun onAuthCompleted()
    }

    abstract val view: View
}
