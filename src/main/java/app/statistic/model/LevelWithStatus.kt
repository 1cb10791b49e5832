/*
 * Pairs a level with its LevelStatus; the text form is labelled LevelMap.
 */
package app.statistic.model

import ru.belmevo.tracker.data.model.LevelStatus

data class LevelWithStatus(val level: Level2, val levelStatus: LevelStatus) {
    override fun toString(): String = "LevelMap(level=$level, levelStatus=$levelStatus)"
}
