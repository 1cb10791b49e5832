/*
 * Wraps the "info" JSON field holding a bonus program's short info.
 */
package app.rewards.api

import api.bonus.ApiBonusShortInfo
import com.google.gson.annotations.SerializedName

class ApiBonusProgramInfoData(
    @SerializedName("info")
    val info: ApiBonusShortInfo
)
