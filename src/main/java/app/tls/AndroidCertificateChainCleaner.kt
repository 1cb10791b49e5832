/*
 * Validates a server certificate chain for a hostname through X509TrustManagerExtensions.
 * Instances are compared by the identity of their trust manager.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import ut.c_2

class AndroidCertificateChainCleaner(
  val trustManager: X509TrustManager,
  val x509TrustManagerExtensions: X509TrustManagerExtensions,
) : c_2() {
  @Suppress("UNCHECKED_CAST")
  @Throws(SSLPeerUnverifiedException::class)
  override fun a(hostname: String, chain: List<Certificate>): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      // Returns the chain the platform checked with the "RSA" auth type, not the input list.
      return x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      // Certificate failures are rethrown as SSLPeerUnverifiedException, with the original kept as
      // the cause.
      throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
    }
  }

  /**
   * equals and hashCode both use only the trustManager's identity, so they stay consistent with
   * each other.
   */
  override fun equals(other: Any?): Boolean =
      other is AndroidCertificateChainCleaner && other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
