package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, including productsCount, so callers must handle absence.
 */
class ApiCatalogCategory(

    @b_2("id")
    val id: String?,

    @b_2("name")
    val name: String?,

    @b_2("description")
    val description: String?,

    @b_2("image")
    val image: String?,

    @b_2("miniatures")
    val miniatures: List<String>?,

    @b_2("productsCount")
    val productsCount: Int?
)
