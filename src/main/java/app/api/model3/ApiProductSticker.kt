/*
 * Holds a product sticker's id, name, description and image URL as read by Gson, with setters
 * closed to outside code. Equality and hashing use all four fields, so stickers with the same
 * content compare equal even when they are separate objects.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiProductSticker {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("imageUrl")
    var imageUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiProductSticker) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. For example, an all-null sticker hashes to 0, since 31 * 0 + 0
        // stays 0 at every step.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiProductSticker(" +
                "id=$id, " +
                "name=$name, " +
                "description=$description, " +
                "imageUrl=$imageUrl)"
    }
}
