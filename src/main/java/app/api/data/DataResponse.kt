/*
 * Generic envelope whose "data" key holds a page of items, a more-pages flag, sort options and a
 * total count.
 */
package app.api.data

import app.api.model3.ApiSort
import apibase.HashUtils
import com.google.gson.annotations.SerializedName

class DataResponse<T>(
        @SerializedName("data")
        val data:DataSortList<T>? = null
) : HashUtils() {
    /**
     * When built without arguments, sorting is an empty list and total is 0.
     */
    data class DataSortList<T>(
            @SerializedName("list")
            val items:List<T>? = null,
            @SerializedName("hasMore")
            val hasMore:Boolean? = null,
            @SerializedName("sorting")
            val sorting:List<ApiSort>? = listOf(),
            @SerializedName("total")
            val total:Int? = 0
        )
}
