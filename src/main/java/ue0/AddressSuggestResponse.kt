/*
 * Gson model for an address suggestion response, whose list may be null.
 */
package ue0

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.data.remote.model.ApiAddressSuggest

class AddressSuggestResponse(
    @SerializedName("addressSuggestList")
    val addressSuggestList: List<ApiAddressSuggest>?
)
