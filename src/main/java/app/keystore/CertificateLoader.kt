/*
 * Declares a certificate loader with an error callback interface and a volatile load state whose
 * only shown subtype is Failure. Both loadCertificate and release throw NullPointerException on
 * every call.
 */
package app.keystore

import java.io.BufferedInputStream
import java.security.KeyStore

class CertificateLoader {

    interface ErrorCallback {
        fun onError(throwable: Throwable)
    }

    /**
     * Reading state before any assignment throws UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var state: LoadState

    sealed class LoadState {
        class Failure(e: Throwable) : LoadState()
    }

    fun loadCertificate(certificateStream: BufferedInputStream, keyStore: KeyStore, certAlias: String) {
        throw NullPointerException()
    }

    fun release() {
        throw NullPointerException()
    }

}
