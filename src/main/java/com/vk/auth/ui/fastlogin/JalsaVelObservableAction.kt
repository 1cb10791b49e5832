package com.vk.auth.ui.fastlogin

import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.jalsavel.JalsaVelInfo
import io.reactivex.rxjava3.core.Observable as i_2
import io.reactivex.rxjava3.disposables.CompositeDisposable as a_2

internal class JalsaVelObservableAction(
    private val handler: VkJalsaVelHandler,
    private val jalsaVelInfo: JalsaVelInfo,
    private val metaInfo: VkAuthMetaInfo,
    private val authOptions: a_2,
) : (i_2<AuthResult>) -> Unit {

    /**
     * Hands jalsaVel the info, meta info and options captured at construction, together with the
     * incoming observable.
     */
    override fun invoke(observable: i_2<AuthResult>) {
        with(handler) {
            jalsaVel(
                jalsaVelInfo, observable, metaInfo, authOptions
            )
        }
    }
}
