/*
 * Describes a slot by its code, its title and a Strategy; none of the three may be null.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class PgSlot(
        @SerializedName("code") val code: String,
        @SerializedName("title") val title: String,
        @SerializedName("strategy") val strategy: Strategy)
