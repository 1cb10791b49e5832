/*
 * Holds a training entry's link, image and title, all required.
 */
package app.main.block

class TrainingItem(
    val url: String,
    val image: String,
    val title: String
)
