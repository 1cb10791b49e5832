// Stands in for the VK kit's VK Pay fingerprint helper (com.vk.superapp.vkpay.VkTouchIdHelper, not served): whether the
// device can check a fingerprint ([hasBiometric]), and a prompt ([Builder]) that asks for one and then gives the
// saved VK Pay token to the success callback, tells the fail callback of a fingerprint not recognised and the error
// callback of any other failure.
package com.vk.superapp.vkpay

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object VkTouchIdHelper {
    @JvmStatic
    fun hasBiometric(context: Context): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_SUCCESS

    class Builder {
        private var title: String = ""
        private var subtitle: String = ""
        private var onSuccess: (String?) -> Unit = {}
        private var onError: (Throwable) -> Unit = {}
        private var onFail: () -> Unit = {}

        fun setTitle(title: String): Builder = apply { this.title = title }

        fun setSubtitle(subtitle: String): Builder = apply { this.subtitle = subtitle }

        fun setSuccessCallback(callback: (String?) -> Unit): Builder = apply { onSuccess = callback }

        fun setErrorCallback(callback: (Throwable) -> Unit): Builder = apply { onError = callback }

        fun setFailCallback(callback: () -> Unit): Builder = apply { onFail = callback }

        fun authenticate(activity: FragmentActivity) {
            val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                        onSuccess(VkPayTokenStorage.getAuthToken())

                    override fun onAuthenticationFailed() = onFail()

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
                        onError(IllegalStateException("Biometric error $errorCode: $errString"))
                })
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .build()
            prompt.authenticate(info)
        }
    }
}
