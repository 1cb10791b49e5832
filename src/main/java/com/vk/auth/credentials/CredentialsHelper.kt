/*
 * Turns a failed credential-save task into either a resolution hand-off or a failure report, and
 * builds a Play Services Credential from VK auth credentials. SaveCompleteListener calls
 * handleSaveException whenever a save task does not succeed.
 */
package com.vk.auth.credentials

import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.vk.superapp.api.dto.auth.VkAuthCredentials

internal class CredentialsHelper : CredentialsProvider {

    /**
     * A resolvable exception sends its intent sender to onResolution, and anything thrown while
     * doing so goes to onFailure. Any other outcome goes straight to onFailure, which gets null if
     * the task holds no exception.
     */
    fun handleSaveException(task: Task<Void?>, onFailure: (Throwable?) -> Unit, onResolution: ((IntentSender) -> Unit)) {
        val exception = task.exception
        if (exception is ResolvableApiException) {
            try {
                onResolution(exception.resolution.intentSender)
            } catch (e: Throwable) {
                onFailure(e)
            }
        } else {
            onFailure(exception)
        }
    }

    companion object CredentialBuilder {

        fun buildCredential(credentials: VkAuthCredentials): Credential {
            val rawPassword = credentials.password

            // An empty password is treated like a missing one, so "" becomes null and the
            // credential is built without a password.
            val password = rawPassword?.takeIf { it.isNotEmpty() }

            val builder = Credential.Builder(credentials.username)
            builder.setPassword(password)
            return builder.build()
        }
    }

    inner class CredentialsScope

    inner class CredentialIntentHandler : CredentialsProvider.AuthArgsBuilder {
        override fun parseCredentials(intent: Intent): VkAuthCredentials? {
            return null
        }

        override fun requestCredentials(
                requestCode: Int,
                onSuccess: (credentials: VkAuthCredentials) -> Unit,
                onFailure: (Throwable) -> Unit
        ) {
        }
    }
}
