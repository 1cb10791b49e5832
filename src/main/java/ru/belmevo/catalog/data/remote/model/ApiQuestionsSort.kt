/*
 * Enum of question sort orders by creation time, matched to JSON strings for Gson.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiQuestionsSort {
    @SerializedName("CREATED_AT_ASC")
    CREATED_AT_ASC,

    @SerializedName("CREATED_AT_DESC")
    CREATED_AT_DESC
}
