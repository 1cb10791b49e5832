/*
 * EventContext subtype wrapping one PgMenuClickData, which Gson maps under the JSON key
 * "menuClick".
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgMenuClick(

    @SerializedName("menuClick")
    val menuClick: PgMenuClickData
):EventContext()
