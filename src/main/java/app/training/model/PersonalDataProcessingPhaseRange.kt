package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Bounds are plain Ints; the constructor checks no order between them.
 */
data class PersonalDataProcessingPhaseRange(
    @b_2("start")
    val start: Int,
    @b_2("end")
    val end: Int,
) {
    override fun toString(): String = "ApiPersonalDataProcessingPhaseRange(start=$start, end=$end)"
}
