package app.externallink

import app.pricing.EventContext
import pe.SerializedName

/**
 * EventContext payload wrapping one PgExternalLink, which carries the url.
 */
data class PgExternalLinkClick(
    @SerializedName("externalLink")
    val externalLink: PgExternalLink
) : EventContext()
