/*
 * Holds a single photoId string, with equality, hash and toString based on it alone.
 */
package app.api.data

import com.google.gson.annotations.SerializedName

class PhotoUploadData {

    /**
     * With no constructor parameter and no setter, an instance made by the constructor reports the
     * literal default; a different id can appear only through reflective deserialization.
     */
    @SerializedName("photoId")
    private val photoId: String? = "photoId"

    /**
     * @return
     * The photoId
     */
    fun getPhotoId(): String? {
        return photoId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PhotoUploadData) return false

        if (photoId != other.photoId) return false

        return true
    }

    override fun hashCode(): Int {
        return photoId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApiPhotoUploadData" +
                "(" +
                "photoId=" + photoId +
                ")"
    }
}
