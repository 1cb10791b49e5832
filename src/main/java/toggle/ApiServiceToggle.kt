package toggle

/**
 * Holds a Retrofit service together with its mock. Wrappers read [api] on each call and cast it
 * to their service interface; the real service is the one in use.
 */
class ApiServiceToggle(
    private val flags: Int,
    private val realService: Any,
    private val mockService: Any
) {

    val api: Any
        get() = realService

    val service: Any
        get() = api

    fun get(): Any = api

    /** The service in use, cast to the service interface the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getApiAs")
    fun <T> getApi(): T = api as T
}
