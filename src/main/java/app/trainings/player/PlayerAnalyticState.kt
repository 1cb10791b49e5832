/*
 * Holds per-session player analytics state: a started flag, the last progress percent, and the
 * milestone percentages from 10 to 90.
 */
package app.trainings.player

import app.analytics6.ViewActionBatch

class PlayerAnalyticState(
    val trainingsAnalytic: ViewActionBatch
) {
    var started = false
    var lastProgressPercent = 0f
    val progressMilestones: ArrayList<Float> = arrayListOf(
        10f, 25f, 50f, 75f, 90f
    )
}
