// Stands in for the VK ID kit's saved-credentials source (com.vk.auth.credentials.CredentialsProvider, not served):
// the type the tree's credentials helper implements and the reader of a picked credential it names.
package com.vk.auth.credentials

import android.content.Intent
import com.vk.superapp.api.dto.auth.VkAuthCredentials

interface CredentialsProvider {
    interface AuthArgsBuilder {
        fun parseCredentials(intent: Intent): VkAuthCredentials?
        fun requestCredentials(
            requestCode: Int,
            onSuccess: (credentials: VkAuthCredentials) -> Unit,
            onFailure: (Throwable) -> Unit,
        )
    }
}
