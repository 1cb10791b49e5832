/*
 * An ErrorInfo whose code is always TEXT_ERROR, carrying only the given message.
 */
package app.error4

class TextError(message: String) : ErrorInfo(
    code = "TEXT_ERROR",
    message = message
)
