/*
 * Holds event publish parameters whose private fields get their Gson names from SerializedName;
 * model may be null.
 */
package event.publish

import com.google.gson.annotations.SerializedName

data class PublishEventParams(
    @SerializedName("version") private val version: String,
    @SerializedName("data") private val data: Any,
    @SerializedName("type") private val type: String,
    @SerializedName("model") private val model: String?
)
