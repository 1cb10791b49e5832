package guide

import com.google.gson.annotations.SerializedName as b_2
import app.pricing.EventContext

/**
 * Carries only the guide; no question or response data is attached.
 */
data class PgGuideClick(
    @b_2("guide")
    val guide: PgGuideObject
) : EventContext()
