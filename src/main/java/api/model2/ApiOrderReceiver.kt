/*
 * Holds an order receiver's fio, phone and email as mapped from JSON, each possibly null.
 */
package api.model2

import api.models.ApiPhone
import com.google.gson.annotations.SerializedName

data class ApiOrderReceiver(
    @SerializedName("fio")
    val fio: String?,
    @SerializedName("phone")
    val phone: ApiPhone?,
    @SerializedName("email")
    val email: String?
)
