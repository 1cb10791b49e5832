/*
 * Wraps the "progress" JSON field with a bonus program's progress data.
 */
package app.rewards.api

import api.bonus.ApiBonusProgramProgress
import com.google.gson.annotations.SerializedName

data class ApiBonusProgramProgressData(
    @SerializedName("progress")
    val progress: ApiBonusProgramProgress
)
