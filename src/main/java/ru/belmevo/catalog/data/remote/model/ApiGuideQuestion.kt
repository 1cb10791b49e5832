/*
 * Holds one guide question as Gson parses it from JSON, including its nested answer list and an
 * enum question type. Every property is nullable and only Gson writes it, so readers must handle
 * any missing key as null.
 */
package ru.belmevo.catalog.data.remote.model

import app.api.model3.ApiGuideAnswer
import com.google.gson.annotations.SerializedName

class ApiGuideQuestion {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("hint")
    var hint: String? = null
        private set

    /**
     * Boolean? keeps three states: a missing key is null, which is distinct from an explicit
     * false.
     */
    @SerializedName("first")
    var first: Boolean? = null
        private set

    @SerializedName("progress")
    var progress: Int? = null
        private set

    @SerializedName("requiredQuestion")
    var requiredQuestion: Boolean? = null
        private set

    @SerializedName("type")
    var type: Type? = null
        private set

    /**
     * Elements use ApiGuideAnswer from the app.api.model3 package, not from this package.
     */
    @SerializedName("answers")
    var answers: List<ApiGuideAnswer>? = null
        private set

    @SerializedName("unit")
    var unit: String? = null
        private set

    /**
     * Values arrive as uppercase strings; a value not listed here makes type null.
     */
    enum class Type {
        @SerializedName("ONE")
        ONE,

        @SerializedName("SEVERAL")
        SEVERAL,
        @SerializedName("RANGE")
        RANGE
    }
}
