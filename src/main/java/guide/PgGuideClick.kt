/*
 * Event context for a guide click, serialized by Gson under the key guide.
 */
package guide

import com.google.gson.annotations.SerializedName
import app.pricing.EventContext

data class PgGuideClick(
    @SerializedName("guide")
    val guide: PgGuideObject
) : EventContext()
