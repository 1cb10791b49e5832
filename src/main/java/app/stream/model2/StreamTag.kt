/*
 * Tag with an integer id and a name, plus whether the user selected it.
 */
package app.stream.model2

data class StreamTag(
        val id: Int,
        val name: String,
        val selectedByUser: Boolean
)
