/*
 * Gson data holder for an image entry: main and preview image strings, a numeric imageType and a
 * name, each nullable.
 */
package app.egc

data class ApiEgcImage(
    @com.google.gson.annotations.SerializedName("mainImage")
    val mainImage: String?,
    @com.google.gson.annotations.SerializedName("imageType")
    val imageType: Int?,
    @com.google.gson.annotations.SerializedName("name")
    val name: String?,
    @com.google.gson.annotations.SerializedName("previewImage")
    val previewImage: String?
)
