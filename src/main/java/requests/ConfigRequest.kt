package requests

/**
 * The body of the Bribelia configuration request: the user's personal tags, so the backend can
 * answer per audience.
 */
data class ConfigRequest(
    val tags: List<String>
)
