// Stands in for the VK ID kit's auth model (com.vk.auth.main.AuthModel, not served): the type the kit's
// configuration holds, with the result hand-over the tree calls, and the host's client info (its client id), sign-up
// model and libverify info (whether phone checks may use libverify) the kit's sign-in steps read; a finished sign-in's
// exchange login data (processAuthResult: the host keeps no accounts to exchange, so it is always EMPTY).
package com.vk.auth.main

import android.net.Uri
import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable
import vk.auth.models.VkAuthExchangeLoginData

interface AuthModel {
    /** Hands a finished sign-in to the host, with the uri the sign-in was started for. */
    fun onAuthResult(result: AuthResult, uri: Uri)

    fun getClientInfo(): ClientInfo

    /** The exchange login data of the finished sign-in [result]: EMPTY, see the header. */
    fun processAuthResult(result: AuthResult): Observable<VkAuthExchangeLoginData> = Observable.just(VkAuthExchangeLoginData.EMPTY)

    /** Drops what the host kept of an earlier sign-in before a sign-up. */
    fun clear()

    fun getSignUpModel(): SignUpModel

    fun getLibverifyInfo(): LibverifyInfo

    interface ClientInfo {
        fun getClientId(): String
    }

    interface SignUpModel

    interface LibverifyInfo {
        fun isLibverifySupported(): Boolean
    }
}
