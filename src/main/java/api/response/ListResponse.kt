/*
 * Wraps a paged list read from the "data" key; absent data becomes an empty PagedList.
 */
package api.response

import apibase.HashUtils
import com.google.gson.annotations.SerializedName

class ListResponse<T>(
    @SerializedName("data") private val rawData: PagedList<T>?,
) : HashUtils() {

    val data: PagedList<T>
        get() = rawData ?: PagedList()
}
