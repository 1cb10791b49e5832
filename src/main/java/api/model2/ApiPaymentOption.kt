/*
 * A payment choice with an id and a name. Its two icon fields are not constructor parameters, so
 * only deserialization fills them.
 */
package api.model2

import com.google.gson.annotations.SerializedName

class ApiPaymentOption(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
) {
    @SerializedName("availableIcon") val availableIcon: String? = null
    @SerializedName("unavailableIcon") val unavailableIcon: String? = null
}
