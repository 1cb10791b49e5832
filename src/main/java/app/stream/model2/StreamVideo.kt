/*
 * Video of a stream, given as a URL string plus a provider name string.
 */
package app.stream.model2

data class StreamVideo(
    val url: String,
    val provider: String
)
