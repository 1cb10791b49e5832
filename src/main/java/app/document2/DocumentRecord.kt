/*
 * Wraps a Document with its creation time as a Long and the last Locale, for Gson serialisation.
 */
package app.document2

import com.google.gson.annotations.SerializedName
import java.util.Locale

class DocumentRecord(
    @SerializedName("document")
    val document: Document,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("lastLocale")
    val lastLocale: Locale,
)
