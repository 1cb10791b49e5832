/*
 * Section key; as a data class, equality compares id and lastEntityId.
 */
package app.api.model22

import com.google.gson.annotations.SerializedName

data class ApiMainSectionIdentifier(
    @SerializedName("id")
    val id: String?,
    @SerializedName("lastEntityId")
    val lastEntityId: String? = null,
)
