package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four bounds are nullable; no ordering between them is enforced here.
 */
data class ApiRangeFacetItem(@b_2("min") var min: Int?,
                             @b_2("max") var max: Int?,
                             @b_2("from") var from: Int?,
                             @b_2("to") var to: Int?)
