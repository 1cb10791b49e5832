/*
 * One page of items and a hasMore flag, both nullable.
 */
package api.response

import com.google.gson.annotations.SerializedName

class PagedList<out T>(
    @SerializedName("hasMore") val hasMore: Boolean? = null,
    @SerializedName("list") val list: List<T>? = null
)
