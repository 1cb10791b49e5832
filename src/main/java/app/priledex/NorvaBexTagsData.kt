/*
 * Body whose "tags" array Gson maps to a list of ApiNorvaBexTag.
 */
package app.priledex

import app.norvabex.ApiNorvaBexTag
import com.google.gson.annotations.SerializedName

data class NorvaBexTagsData(
    @SerializedName("tags")
    val tags: List<ApiNorvaBexTag>
)
