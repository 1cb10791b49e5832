/*
 * Gson-mapped parameter object with a required cancel reason id and a comment that may be null.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class CancelOrderParams(
    @SerializedName("cancelReasonId")
    private val cancelReasonId: String,
    @SerializedName("comment")
    private val comment: String?
)
