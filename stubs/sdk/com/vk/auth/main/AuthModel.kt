// Stands in for the VK ID kit's auth model (com.vk.auth.main.AuthModel, not served): the type the kit's
// configuration holds, with the result hand-over the tree calls, and the host's client info (its client id), sign-up
// model and libverify info (whether phone checks may use libverify) the kit's sign-in steps read.
package com.vk.auth.main

import android.net.Uri
import com.vk.auth.api.models.AuthResult

interface AuthModel {
    /** Hands a finished sign-in to the host, with the uri the sign-in was started for. */
    fun onAuthResult(result: AuthResult, uri: Uri)

    fun getClientInfo(): ClientInfo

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
