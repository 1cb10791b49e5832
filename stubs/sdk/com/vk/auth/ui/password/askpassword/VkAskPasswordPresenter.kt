// Stands in for the VK ID kit's ask-password presenter (com.vk.auth.ui.password.askpassword, not served): what the
// tree's ask-password callbacks reach on it. Only the type: the kit's ask-password screen is not built here.
package com.vk.auth.ui.password.askpassword

import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable

abstract class VkAskPasswordPresenter {
    interface View {
        fun showTitle(text: String)
    }

    abstract val view: View

    abstract fun runAuth(authContext: Observable<AuthResult>)
}
