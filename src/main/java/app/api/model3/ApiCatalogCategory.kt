/*
 * Holds one catalog category parsed by Gson from the matching JSON keys; every field is nullable,
 * so any absent key leaves null.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiCatalogCategory(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("miniatures")
    val miniatures: List<String>?,

    @SerializedName("productsCount")
    val productsCount: Int?
)
