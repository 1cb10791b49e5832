package app.brademex

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.model.cart2.ApiCartFormatResponse2

/**
 * Plain class, so instances compare by identity, unlike the data-class params.
 */
class CartFormatParams(
    @b_2("clearDeletedLines") val clearDeletedLines: Boolean?,
    @b_2("cartResponse") val cartResponse: ApiCartFormatResponse2?
)
