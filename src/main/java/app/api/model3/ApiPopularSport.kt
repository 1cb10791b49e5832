/*
 * Gson model of one entry with name, uri, image and display code, compared by value over all four
 * fields, where a null field equals only another null.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName
import ru.belmevo.catalog.data.remote.model.ApiCatalogDisplayCode

class ApiPopularSport(
    @SerializedName("name")
    val name: String?,
    @SerializedName("uri")
    val uri: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("displayCode")
    val displayCode: ApiCatalogDisplayCode?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiPopularSport) return false

        if (name != other.name) return false
        if (uri != other.uri) return false
        if (image != other.image) return false
        if (displayCode != other.displayCode) return false

        return true
    }

    /**
     * With all fields null the result is 0, and with only displayCode set it equals that code's
     * own hash, since each earlier zero stays zero after multiplying by 31.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (displayCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ApiPopularSport(name=$name, uri=$uri, image=$image, displayCode=$displayCode)"
}
