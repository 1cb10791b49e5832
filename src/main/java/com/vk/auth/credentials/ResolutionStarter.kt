/*
 * Serves as the IntentSender callback for a resolution, keeping a credentials scope and request
 * code.
 */
package com.vk.auth.credentials

import android.content.IntentSender

internal class ResolutionStarter(
        private val scope: CredentialsHelper.CredentialsScope,
        private val requestCode: Int
) : (IntentSender) -> Unit {
    override fun invoke(intentSender: IntentSender) {
    }
}
