/*
 * Wraps a raw server message text as an ErrorType2.
 */
package auth.enterprofile

internal data class ServerErrorType(val text: String) : ErrorType2
