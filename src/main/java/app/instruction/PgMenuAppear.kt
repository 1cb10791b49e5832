/*
 * EventContext subtype holding one Menu2, which Gson reads and writes under the JSON key "menu".
 */
package app.instruction

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class PgMenuAppear(

    @SerializedName("menu")
    val menu: Menu2
) : EventContext()
