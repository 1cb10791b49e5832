/*
 * Holds the integer start and end of a phase, read from JSON keys of the same names, with no check
 * that start precedes end.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class PersonalDataProcessingPhaseRange(
    @SerializedName("start")
    val start: Int,
    @SerializedName("end")
    val end: Int,
) {
    override fun toString(): String = "ApiPersonalDataProcessingPhaseRange(start=$start, end=$end)"
}
