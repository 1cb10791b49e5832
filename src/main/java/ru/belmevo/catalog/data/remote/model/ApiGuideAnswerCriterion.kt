package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Setters are private and this class never assigns them, so any field may be null and callers must
 * check each one.
 */
class ApiGuideAnswerCriterion {
    @b_2("attribute")
    var attribute: String? = null
        private set

    @b_2("type")
    var type: Type? = null
        private set

    @b_2("values")
    var values: List<String>? = null
        private set

    @b_2("minimum")
    var minimum: Int? = null
        private set

    @b_2("maximum")
    var maximum: Int? = null
        private set

    @b_2("preselectedMin")
    var preselectedMin: Int? = null
        private set

    @b_2("preselectedMax")
    var preselectedMax: Int? = null
        private set

    enum class Type {
        @b_2("EQUALS")
        EQUALS,

        @b_2("MIN_MAX")
        MIN_MAX
    }
}
