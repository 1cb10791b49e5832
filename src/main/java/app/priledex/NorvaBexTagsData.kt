package app.priledex

import app.norvabex.ApiNorvaBexTag
import com.google.gson.annotations.SerializedName as b_2

/**
 * tags is non-null, but the list itself may be empty.
 */
data class NorvaBexTagsData(
    @b_2("tags")
    val tags: List<ApiNorvaBexTag>
)
