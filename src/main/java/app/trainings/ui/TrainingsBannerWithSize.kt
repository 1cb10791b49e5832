/*
 * Banner record: id, image, optional url, slot, and integer height and width.
 */
package app.trainings.ui

data class TrainingsBannerWithSize(
    val id: String,
    val image: String,
    val url: String?,
    val slot: String,
    val sizeHeight: Int,
    val sizeWidth: Int
)
