/*
 * Carries one linked color entry read from JSON by Gson, with private setters so outside code
 * cannot change the values after parsing. Equality and hashing cover id, composite color and photo
 * URL, nulls included, so two entries match only when all three match.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiLinkedColorModel {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("compositeColor")
    var compositeColor: ProductCompositeColor2? = null
        private set

    @SerializedName("photoUrl")
    var photoUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiLinkedColorModel) return false

        if (id != other.id) return false
        if (compositeColor != other.compositeColor) return false
        if (photoUrl != other.photoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Folds each field in with a factor of 31, and a null counts as 0, so the hash agrees with
        // equals.
        result = 31 * result + (compositeColor?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiLinkedColorModel(" +
                "id=$id, " +
                "compositeColor=$compositeColor, " +
                "photoUrl=$photoUrl)"
    }
}
