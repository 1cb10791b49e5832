package app.api.model

import api.model2.ApiCartFull
import api.model2.ApiCartLite
import com.google.gson.annotations.SerializedName

/** The answer of the calls that change cart lines: the full cart (when the FULL format was asked for) and the lite one. */
data class ApiCartResponse(
    @SerializedName("cartFull") val cartFull: ApiCartFull?,
    @SerializedName("cartLite") val cartLite: ApiCartLite?
)
