/*
 * Gson model with one nullable flag read from the useOldBribeliaUrl key.
 */
package api.bribelia

import com.google.gson.annotations.SerializedName

data class ApiBribeliaConfig(
    @SerializedName("useOldBribeliaUrl")
    val useOldBribeliaUrl: Boolean?,
)
