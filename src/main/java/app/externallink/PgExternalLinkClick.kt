/*
 * Wraps a PgExternalLink as an EventContext, nested under the JSON key "externalLink".
 */
package app.externallink

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgExternalLinkClick(
    @SerializedName("externalLink")
    val externalLink: PgExternalLink
) : EventContext()
