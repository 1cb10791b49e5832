/*
 * Event context carrying a list of guide responses under the key responses.
 */
package guide

import com.google.gson.annotations.SerializedName
import app.pricing.EventContext

data class PgGuideResponseApply(
    @SerializedName("responses")
    val responses: List<PgGuideResponseObject>
) : EventContext()
