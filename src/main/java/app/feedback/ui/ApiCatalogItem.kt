/*
 * Socket factory that hands every socket creation to a factory from a default-initialized TLS
 * SSLContext, then narrows the new socket's enabled protocols. Cipher suites pass through
 * unchanged.
 */
package app.feedback.ui

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** The image loader's sockets: the platform's TLS sockets with TLS 1.2 (and 1.3 where known) switched on. */
class ApiCatalogItem : SSLSocketFactory() {
    /**
     * Passing nulls to init makes the context use the platform's default key managers, trust
     * managers and random source.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    private fun Socket.withTls(): Socket = apply {
        // Keeps only TLSv1.2 and TLSv1.3 from what the socket supports, so supported [TLSv1,
        // TLSv1.1, TLSv1.2] leaves [TLSv1.2]. A socket supporting neither ends with an empty list.
        // Non-SSL sockets are returned untouched.
        if (this is SSLSocket) enabledProtocols = supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    /**
     * Layers TLS over the already connected socket s; autoClose decides whether closing the TLS
     * socket also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = delegate.createSocket(s, host, port, autoClose).withTls()
    override fun createSocket(host: String, port: Int): Socket = delegate.createSocket(host, port).withTls()
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).withTls()
    override fun createSocket(host: InetAddress, port: Int): Socket = delegate.createSocket(host, port).withTls()
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).withTls()
}
