package com.vk.auth.main

import android.net.Uri
import com.vk.auth.api.models.AuthResult

/**
 * Передаёт результат авторизации в модель, если задан uri
 */
internal class AuthResultHandler(
    private val uri: Uri?,
    private val model: AuthModel
) : (AuthResult) -> Unit {

    override fun invoke(p1: AuthResult) {
        // Without a uri, the result is discarded.
        uri?.also { model.onAuthResult(p1, it) }
    }
}
