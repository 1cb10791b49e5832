/*
 * Gson-mapped parameter object with a single required flag, written under "applyBonuses".
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ApplyBonusParam(
    @SerializedName("applyBonuses")
    val applyBonuses: Boolean
)
