/*
 * Profile measurement kinds whose JSON names differ from the constants; for example,
 * "HeightDataType" maps to HEIGHT_DATA_TYPE.
 */
package ru.belmevo.tracker.data.model

import com.google.gson.annotations.SerializedName

enum class ProfileDataType {
    @SerializedName("HeightDataType") HEIGHT_DATA_TYPE,
    @SerializedName("WeightDataType") WEIGHT_DATA_TYPE,
    @SerializedName("ShoeSizeDataType") SHOE_SIZE_DATA_TYPE
}
