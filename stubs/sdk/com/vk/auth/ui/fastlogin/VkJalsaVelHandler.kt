// Stands in for the VK ID kit's silent-auth handler (com.vk.auth.ui.fastlogin, not served): the screen it reports a
// finished silent sign-in to, as the tree's callbacks reach it. No handler is made here; [jalsaVel] runs a silent
// sign-in: its result goes to the view, kept in the caller's subscriptions.
package com.vk.auth.ui.fastlogin

import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.jalsavel.JalsaVelInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class VkJalsaVelHandler {
    interface View {
        fun onAuthSuccess(authResult: AuthResult)
        fun onAuthCompleted()
    }

    abstract val view: View

    /** The listener the kit's handler reports to; none is set here. */
    open val listener: Any? get() = null

    @Suppress("UNUSED_PARAMETER")
    fun jalsaVel(info: JalsaVelInfo, auth: Observable<AuthResult>, metaInfo: VkAuthMetaInfo, disposables: CompositeDisposable) {
        disposables.add(auth.subscribe({ view.onAuthSuccess(it) }, { view.onAuthCompleted() }, { view.onAuthCompleted() }))
    }
}
