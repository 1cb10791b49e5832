/*
 * Adapts SSLSockets to the android.net.ssl platform API from SDK 29. It tells whether a socket is
 * supported, writes the offered application protocols into the socket's SSL parameters, and reads
 * back the negotiated protocol.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import app.tasks.SslSocketCompat
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import rt.h_2
import app.tls.k_2

@SuppressLint("NewApi")
class AndroidSocketAdapter : k_2 {
  override fun a(): Boolean = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29

  override fun b(sslSocket: SSLSocket): Boolean =
      SSLSockets.isSupportedSocket(sslSocket)

  @SuppressLint("NewApi") // supported Android 10+
  override fun c(sslSocket: SSLSocket): String? =
      with(sslSocket.applicationProtocol) { if (this.isNullOrEmpty()) null else this }

  @SuppressLint("NewApi")
  override fun d(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      SslSocketCompat.prepare(sslSocket)

      // The edited parameters take effect only after they are assigned back to the socket below.
      val sslParameters = sslSocket.sslParameters

      sslParameters.applicationProtocols =
          h_2.a_2.a(protocols).toTypedArray()

      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException is rethrown as IOException, with the original kept as the
      // cause.
      throw IOException("Android internal error", e)
    }
  }
}
