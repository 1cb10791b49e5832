package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * The only field is nullable, so callers must handle a missing order number.
 */
data class ApiOrderSimpleModel(
    @b_2("orderNumber")
    val orderNumber: String?,
)
