package app.rewards.api

import api.bonus.ApiBonusShortInfo
import com.google.gson.annotations.SerializedName as b_2

/**
 * A plain class, so equals, hashCode, toString and copy are not generated.
 */
class ApiBonusProgramInfoData(
    @b_2("info")
    val info: ApiBonusShortInfo
)
