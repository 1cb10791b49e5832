// Stands in for the VK ID kit's silent-auth handler (com.vk.auth.ui.fastlogin, not served): the screen it reports a
// finished silent sign-in to, as the tree's callbacks reach it. No handler is made here; [jalsaVel] runs a silent
// sign-in: its result goes to the view, kept in the caller's subscriptions; [handleJalsaVel] runs one for a login
// callback, from the screen's [activity].
package com.vk.auth.ui.fastlogin

import android.app.Activity
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.jalsavel.JalsaVelInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import login.LoginCallback

abstract class VkJalsaVelHandler {
    interface View {
        fun onAuthSuccess(authResult: AuthResult)
        fun onAuthCompleted()
    }

    abstract val view: View

    /** The activity of the screen the handler serves. */
    abstract val activity: Activity

    /** The listener the kit's handler reports to; none is set here. */
    open val listener: Any? get() = null

    @Suppress("UNUSED_PARAMETER")
    fun jalsaVel(info: JalsaVelInfo, auth: Observable<AuthResult>, metaInfo: VkAuthMetaInfo, disposables: CompositeDisposable) {
        disposables.add(auth.subscribe({ view.onAuthSuccess(it) }, { view.onAuthCompleted() }, { view.onAuthCompleted() }))
    }

    /** Runs the silent sign-in [auth] of [info] as [jalsaVel] does, for the login [callback]'s sign-in (its result
     *  goes to the view). */
    @Suppress("UNUSED_PARAMETER")
    fun handleJalsaVel(info: JalsaVelInfo, auth: Observable<AuthResult>, metaInfo: VkAuthMetaInfo, callback: LoginCallback) {
        jalsaVel(info, auth, metaInfo, disposables)
    }

    /** The subscriptions of the sign-ins [handleJalsaVel] runs. */
    private val disposables = CompositeDisposable()
}
