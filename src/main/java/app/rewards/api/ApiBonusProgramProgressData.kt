package app.rewards.api

import api.bonus.ApiBonusProgramProgress
import com.google.gson.annotations.SerializedName as b_2

/**
 * progress is non-null here, unlike most sibling wrappers in this package.
 */
data class ApiBonusProgramProgressData(
    @b_2("progress")
    val progress: ApiBonusProgramProgress
)
