package app.egc

/**
 * Every field is nullable, so consumers must handle each one missing.
 */
data class ApiEgcImage(
    @pe.b_2("mainImage")
    val mainImage: String?,
    @pe.b_2("imageType")
    val imageType: Int?,
    @pe.b_2("name")
    val name: String?,
    @pe.b_2("previewImage")
    val previewImage: String?
)
