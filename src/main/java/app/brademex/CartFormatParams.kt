/*
 * Pairs an optional clear-deleted-lines flag with an optional cart format response; both fields
 * may be null.
 */
package app.brademex

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.cart2.ApiCartFormatResponse2

class CartFormatParams(
    @SerializedName("clearDeletedLines") val clearDeletedLines: Boolean?,
    @SerializedName("cartResponse") val cartResponse: ApiCartFormatResponse2?
)
