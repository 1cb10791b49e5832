package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike most models here, both fields are non-null and have no defaults.
 */
data class PersonalDataProcessingPhase(
    @b_2("title")
    val title: String,
    @b_2("range")
    val range: PersonalDataProcessingPhaseRange,
) {
    override fun toString(): String = "ApiPersonalDataProcessingPhase(title=$title, range=$range)"
}
