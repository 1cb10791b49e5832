/*
 * Image entry with id and name. image is not a constructor parameter, so only deserialization sets
 * it.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class ApiImageEntry(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) {
    @SerializedName("image") val image: String? = ""
}
