package app.bribelia.api

/**
 * Every field is nullable, so callers must handle each being absent.
 */
data class ApiShopFormat(
    @pe.b_2("id") val id: String?,
    @pe.b_2("onlineShopName") val onlineShopName: String?,
    @pe.b_2("image") val image: String?,
)
