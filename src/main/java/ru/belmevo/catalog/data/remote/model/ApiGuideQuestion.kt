package ru.belmevo.catalog.data.remote.model

import app.api.model3.ApiGuideAnswer
import com.google.gson.annotations.SerializedName as b_2

/**
 * Setters are private and this class never assigns them, so every field may be null. There is no
 * equals override, so instances compare by identity.
 */
class ApiGuideQuestion {
    @b_2("id")
    var id: String? = null
        private set

    @b_2("text")
    var text: String? = null
        private set

    @b_2("hint")
    var hint: String? = null
        private set

    @b_2("first")
    var first: Boolean? = null
        private set

    @b_2("progress")
    var progress: Int? = null
        private set

    @b_2("requiredQuestion")
    var requiredQuestion: Boolean? = null
        private set

    @b_2("type")
    var type: Type? = null
        private set

    @b_2("answers")
    var answers: List<ApiGuideAnswer>? = null
        private set

    @b_2("unit")
    var unit: String? = null
        private set

    enum class Type {
        @b_2("ONE")
        ONE,

        @b_2("SEVERAL")
        SEVERAL,
        @b_2("RANGE")
        RANGE
    }
}
