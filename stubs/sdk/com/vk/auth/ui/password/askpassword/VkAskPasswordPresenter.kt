// Stands in for the VK ID kit's ask-password presenter (com.vk.auth.ui.password.askpassword, not served): what the
// tree's ask-password callbacks reach on it. Only the type: the kit's ask-password screen is not built here.
package com.vk.auth.ui.password.askpassword

import android.content.Context
import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable

abstract class VkAskPasswordPresenter {
    interface View {
        fun showTitle(text: String)

        /** Shows [text] under the password field (a wrong password, a network error). */
        fun showMessage(text: String)

        /** Ends the next button's progress once a request is done. */
        fun hideButtonLoading()
    }

    /** The context the screen's texts are read from. */
    abstract val context: Context

    abstract val view: View

    abstract fun runAuth(authContext: Observable<AuthResult>)
}
