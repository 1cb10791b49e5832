/*
 * Marks each regular challenge level as passed, current or upcoming, relative to the level the
 * dashboard reports as current, and keeps the order given by getRegularChallengeLevels.
 */
package ru.belmevo.tracker.domain

import app.media.metadata.InstanceHolder
import app.statistic.model.LevelWithStatus
import app.tracker.data.TrackerSettingsApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.tracker.data.model.LevelStatus

class GetRegularChallengeLevelsUseCase(
    private val dashboardRepository: TrackerSettingsApi,
) : UseCaseUnary<InstanceHolder, List<LevelWithStatus>>() {
    override suspend fun execute(p: InstanceHolder): List<LevelWithStatus> {
        val dashboard = dashboardRepository.getDashboard()
        val currentLevel = dashboard.regularChallenge.level
        val expectations = dashboardRepository.getRegularChallengeLevels()
        // If no level matches the current id, the index is -1 and every level falls to FEATURE.
        // Example: levels a, b, c with current b give PASSED, CURRENT, FEATURE.
        val currentLevelIndex = expectations.indexOfFirst { it.id == currentLevel.id }

        return ArrayList<LevelWithStatus>().apply {
            for (i in expectations.indices) {
                val status = when {
                    i == currentLevelIndex -> LevelStatus.CURRENT
                    i < currentLevelIndex -> LevelStatus.PASSED
                    else -> LevelStatus.FEATURE
                }
                add(LevelWithStatus(expectations[i], status))
            }
        }
    }
}
