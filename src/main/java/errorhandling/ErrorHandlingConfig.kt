package errorhandling

/**
 * How a request's errors are handled besides the subscriber's own handler: [errorCallback] is told of each error
 * first (none by default).
 */
class ErrorHandlingConfig(
    val errorCallback: ((Throwable) -> Unit)? = null,
)
