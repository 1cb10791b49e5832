package data.source

/**
 * The payload under "response" is nullable, so callers must handle it being absent.
 */
data class RootResponseDto<T>(
    @pe.b_2("response")
    val response: T?
)
