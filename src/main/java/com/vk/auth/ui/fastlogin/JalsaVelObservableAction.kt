package com.vk.auth.ui.fastlogin

import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.jalsavel.JalsaVelInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class JalsaVelObservableAction(
    private val handler: VkJalsaVelHandler,
    private val jalsaVelInfo: JalsaVelInfo,
    private val metaInfo: VkAuthMetaInfo,
    private val authOptions: CompositeDisposable,
) : (Observable<AuthResult>) -> Unit {

    /**
     * Hands jalsaVel the info, meta info and options captured at construction, together with the
     * incoming observable.
     */
    override fun invoke(observable: Observable<AuthResult>) {
        with(handler) {
            jalsaVel(
                jalsaVelInfo, observable, metaInfo, authOptions
            )
        }
    }
}
