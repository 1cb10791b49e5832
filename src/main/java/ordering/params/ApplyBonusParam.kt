package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * The flag is non-null, so callers must always choose true or false explicitly.
 */
@Suppress("PropertyName")
data class ApplyBonusParam(
    @b_2("applyBonuses")
    val applyBonuses: Boolean
)
