/*
 * Validates certificate chains by delegating every check to the platform's default X509 trust
 * manager, created once per instance.
 */
package network.retrofit2

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** A X509 Cert Helper that checks certificates against the platform's default trust store */
class TrustAllCertificates : X509TrustManager {

    /**
     * A null KeyStore loads the system default trust store; first() throws NoSuchElementException
     * during construction if no X509TrustManager is offered.
     */
    private val defaultTrustManager: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        // An invalid server chain surfaces as the default manager's CertificateException;
        // returning normally means the chain is accepted.
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }
}
