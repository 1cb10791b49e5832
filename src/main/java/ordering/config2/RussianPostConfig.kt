/*
 * Gson model with two optional texts read from "fioWarning" and "howToGet".
 */
package ordering.config2

import com.google.gson.annotations.SerializedName

class RussianPostConfig(
    @SerializedName("fioWarning")
    val fioWarning: String?,
    @SerializedName("howToGet")
    val howToGet: String?
)
