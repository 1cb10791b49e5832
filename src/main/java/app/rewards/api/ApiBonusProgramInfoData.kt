package app.rewards.api

import api.bonus.ApiBonusShortInfo
import pe.b_2

/**
 * A plain class, so equals, hashCode, toString and copy are not generated.
 */
internal class ApiBonusProgramInfoData(
    @b_2("info")
    val info: ApiBonusShortInfo
)
