package app.externallink

import pe.SerializedName

/**
 * Holds a single url string; no format check is made here.
 */
data class PgExternalLink(
        @SerializedName("url")
        val url: String
)
