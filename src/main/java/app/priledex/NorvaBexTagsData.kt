package app.priledex

import app.norvabex.ApiNorvaBexTag
import pe.b_2

/**
 * tags is non-null, but the list itself may be empty.
 */
data class NorvaBexTagsData(
    @b_2("tags")
    val tags: List<ApiNorvaBexTag>
)
