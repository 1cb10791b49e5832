/*
 * Holds one guide answer criterion that Gson fills from JSON by reflection; the private setters
 * stop Kotlin callers from changing it afterwards, and every field stays null when its key is
 * absent.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

class ApiGuideAnswerCriterion {
    @SerializedName("attribute")
    var attribute: String? = null
        private set

    @SerializedName("type")
    var type: Type? = null
        private set

    @SerializedName("values")
    var values: List<String>? = null
        private set

    @SerializedName("minimum")
    var minimum: Int? = null
        private set

    @SerializedName("maximum")
    var maximum: Int? = null
        private set

    @SerializedName("preselectedMin")
    var preselectedMin: Int? = null
        private set

    @SerializedName("preselectedMax")
    var preselectedMax: Int? = null
        private set

    enum class Type {
        @SerializedName("EQUALS")
        EQUALS,

        @SerializedName("MIN_MAX")
        MIN_MAX
    }
}
