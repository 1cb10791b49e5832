/*
 * Pairs a phase title with its start/end range object; both fields are non-null and named after
 * their JSON keys.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class PersonalDataProcessingPhase(
    @SerializedName("title")
    val title: String,
    @SerializedName("range")
    val range: PersonalDataProcessingPhaseRange,
) {
    override fun toString(): String = "ApiPersonalDataProcessingPhase(title=$title, range=$range)"
}
