/*
 * Mutable Gson model of a product technology with id, name, description and image, given value
 * equality, a matching hash and a field-by-field string form.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiProductTechnology {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image")
    var image: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductTechnology) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Nulls add 0 and each field is multiplied by 31 once per later field, so with only id set the
     * hash is the id's hash times 29791, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ApiProductTechnology(" +
                "id=$id, " +
                "name=$name, " +
                "description=$description, " +
                "image=$image" +
                ")"
}
