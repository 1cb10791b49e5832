package app.error4

/**
 * An error known only by its kind (response, e.g. TEXT_ERROR) and a message to show.
 */
class ErrorMessage(response: String, message: String) : ErrorInfo(code = response, message = message)
