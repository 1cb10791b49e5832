/*
 * Maps a profileId, fio, phone and email from JSON. Every field is nullable.
 */
package api.model2

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName

data class ApiObviBex(
    @SerializedName("profileId")
    val profileId: String?,
    @SerializedName("fio")
    val fio: String?,
    @SerializedName("phone")
    val phone: ApiPhone?,
    @SerializedName("email")
    val email: String?,
)
