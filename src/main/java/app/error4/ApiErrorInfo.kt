package app.error4

/**
 * An error the backend described in its error body (code and message from ApiErrorResponse).
 */
class ApiErrorInfo(code: String, message: String) : ErrorInfo(code = code, message = message)
