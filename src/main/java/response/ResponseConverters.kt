/*
 * Wraps a list of converters and returns that same list through converters.
 */
package response

class ResponseConverters(
    private val responseTypeConverters: List<ResponseConverter>
) {

    val converters get() = responseTypeConverters

}
