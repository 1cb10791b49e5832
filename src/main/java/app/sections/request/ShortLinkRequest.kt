/*
 * Gson request body carrying one required short-link parameter.
 */
package app.sections.request

import com.google.gson.annotations.SerializedName

class ShortLinkRequest(
    @SerializedName("shortLinkParameter") private val shortLinkParameter: String,
)
