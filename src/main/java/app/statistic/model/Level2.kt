/*
 * Describes one level by id, title and description, with optional animation, image and title
 * background color value; its text form is labelled Level, not Level2.
 */
package app.statistic.model

data class Level2(
    val id: String,
    val animation: String?,
    val title: String,
    val description: String,
    val image: String?,
    val titleBackground: Int?,
) {
    override fun toString(): String =
        "Level(id=$id, animation=$animation, title=$title, description=$description, image=$image, " +
            "titleBackground=$titleBackground)"
}
