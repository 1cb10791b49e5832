/*
 * Gson-mapped HTTP header pair with the JSON keys "name" and "value".
 */
package inspector

import com.google.gson.annotations.SerializedName

data class HttpHeader(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
)
