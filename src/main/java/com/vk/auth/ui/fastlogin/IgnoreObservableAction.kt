package com.vk.auth.ui.fastlogin

import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable as i_2

internal object IgnoreObservableAction : (i_2<AuthResult>) -> Unit {

    /**
     * Accepts the auth observable and does nothing; it is not subscribed here.
     */
    override fun invoke(authObservable: i_2<AuthResult>) = Unit
}
