package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName as b_2

/**
 * The click payload sits nested under "menuClick", not as top-level event fields.
 */
data class PgMenuClick(

    @b_2("menuClick")
    val menuClick: PgMenuClickData
):EventContext()
