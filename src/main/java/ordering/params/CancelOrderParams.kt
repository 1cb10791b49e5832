package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * The comment may be null, unlike the cancel reason identifier, which is required.
 */
@Suppress("PropertyName")
data class CancelOrderParams(
    @b_2("cancelReasonId")
    private val cancelReasonId: String,
    @b_2("comment")
    private val comment: String?
)
