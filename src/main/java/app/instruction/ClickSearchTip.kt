/*
 * Describes one search tip; all three fields are nullable, so any of them may be absent.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class ClickSearchTip(
        @SerializedName("queryFixed")
        val queryFixed: String?,

        @SerializedName("page")
        val page: String?,

        @SerializedName("product")
        val product: ProductShort?
)
