/*
 * Gson model with one optional flag read from the JSON key "isEnabled".
 */
package ordering.config2

import com.google.gson.annotations.SerializedName

class InstallmentConfig(
    @SerializedName("isEnabled")
    val enabled: Boolean?
)
