/*
 * Gson-mapped pair of nullable id and name strings from JSON.
 */
package data.model

import com.google.gson.annotations.SerializedName

class IdName(
	@SerializedName("id") val id: String?,
	@SerializedName("name") val name: String?
)
