/*
 * Holds one link URL under the JSON key "url".
 */
package app.externallink

import com.google.gson.annotations.SerializedName

data class PgExternalLink(
        @SerializedName("url")
        val url: String
)
