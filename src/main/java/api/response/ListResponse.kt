package api.response

import hashing.HashUtils
import com.google.gson.annotations.SerializedName

class ListResponse<T>(
    @SerializedName("data") private val data: PagedList<T>?,
) : HashUtils() {

    /**
     * Never returns null: a missing data gives a PagedList with null fields.
     */
    fun getData(): PagedList<T> = data ?: PagedList()
}
