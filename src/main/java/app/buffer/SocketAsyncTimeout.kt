/*
 * Timeout for a socket: a timeout is reported as SocketTimeoutException carrying the original
 * cause, and on timeout the socket is closed.
 */
package app.buffer

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {

    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        cause?.also { ioe.initCause(it) }
        return ioe
    }

    /**
     * A failed close is only logged. An AssertionError is rethrown unless isCloseFailure reports
     * it as a close failure.
     */
    override fun timeoutExit() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (e.isCloseFailure()) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
