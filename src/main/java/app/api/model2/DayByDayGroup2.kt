/*
 * Marks whether a day is first or last in its group.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

class DayByDayGroup2(
    @SerializedName("isFirst")
    val isFirst: Boolean?,
    @SerializedName("isLast")
    val isLast: Boolean?,
)
