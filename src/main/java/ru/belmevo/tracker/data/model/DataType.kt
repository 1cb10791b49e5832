/*
 * Activity data kinds read by Gson; the four annotated constants match their JSON strings exactly.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

enum class DataType {
    @SerializedName("MoveMinutesDataType") MoveMinutesDataType,
    @SerializedName("StepsDataType") StepsDataType,
    @SerializedName("DistanceDataType") DistanceDataType,
    @SerializedName("CaloriesDataType") CaloriesDataType,
    /**
     * Unknown has no annotation, so Gson matches it by its constant name.
     */
    Unknown
}
