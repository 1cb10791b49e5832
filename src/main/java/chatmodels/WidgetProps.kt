package chatmodels

import com.google.gson.annotations.SerializedName

/**
 * Start-up properties of the support-chat web widget, as a JSON object text.
 */
data class WidgetProps(
    @SerializedName("json")
    val json: String
)
