package guide

import com.google.gson.annotations.SerializedName as b_2
import app.pricing.EventContext

/**
 * Several responses travel in one event, and the list may be empty.
 */
data class PgGuideResponseApply(
    @b_2("responses")
    val responses: List<PgGuideResponseObject>
) : EventContext()
