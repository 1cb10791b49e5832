package chart

import kz.belmevo.android.app.R

/** The attributes ChallengeStatisticGraphView reads from its layout (column, line, month text, text colour). */
object ChallengeGraphAttrs {
    val attributes: IntArray get() = R.styleable.ChallengeStatisticGraphView
}
