/*
 * One image choice with a selection flag; withSelected returns a copy with only that flag changed.
 */
package egc.model

data class EgcImage(
    val imageType: Int,
    val mainImage: String,
    val name: String?,
    val previewImage: String,
    val isSelected: Boolean = false
) {
    fun withSelected(selected: Boolean) = copy(isSelected = selected)
}
