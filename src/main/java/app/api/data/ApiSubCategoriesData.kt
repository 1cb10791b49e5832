/*
 * Holds a sub-category list and the current category, read from the JSON keys "list" and
 * "current".
 */
package app.api.data

import app.api.model3.ApiCategory as ApiCategory2

import com.google.gson.annotations.SerializedName

data class ApiSubCategoriesData(
        @SerializedName("list")
        val list: List<ApiCategory2>?,
        @SerializedName("current")
        val current: ApiCategory2?
)
