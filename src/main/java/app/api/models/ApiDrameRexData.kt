/*
 * Wraps the single prize object Gson reads from the "prize" key.
 */
package app.api.models

import app.api.model4.ApiUserPrize
import com.google.gson.annotations.SerializedName

data class ApiDrameRexData(
    @SerializedName("prize")
    val prize: ApiUserPrize
)
