/*
 * Holds an optional script and match flag; hashCode and toString are overridden, while equals
 * stays data-class generated.
 */
package app.survey.model

data class SurveyData(
    val script: String? = null,
    val match: Boolean? = null
) {
    override fun hashCode(): Int {
        // Null fields hash as 0, so SurveyData() yields 0.
        return (match?.hashCode() ?: 0) * 31 + (script?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SurveyData(match=$match, script=$script)"
    }
}
