/*
 * Decides whether the bonuses banner should be shown and, when it should, counts the show. The
 * remote config's tag must be among the current tags, and the stored show count must be below
 * viewAmount. Only then does the time check run, since && stops at the first false. That check
 * compares now against the stored last show time plus an interval counted in days.
 */
package ru.belmevo.main.domain

import datetime.localDateTimeToEpochMillis
import java.time.LocalDateTime
import usecase.EmptyParams
import norvabex.NorvabexTagsHelper
import remoteconfig.model.BannerBonuses
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import dashboard.storage.BannerBonusesStorage

class IsNeedShowBannerBonusesUseCase(
    private val mainRemoteConfigManager: MainRemoteConfigManager,
    private val bannerBonusesRepository: BannerBonusesStorage,
    private val norvabexTagsHelper: NorvabexTagsHelper
) : UseCaseUnary<EmptyParams, Boolean>() {

    override suspend fun execute(params: EmptyParams): Boolean {
        val bannerBonuses = mainRemoteConfigManager.getConfiguration().bannerBonuses ?: return false
        val isNeedShow = isNeedShowByNorvaBexTagsLogic(bannerBonuses) &&
                (bannerBonusesRepository.bannerBonusesShowCount < bannerBonuses.viewAmount)
                && run {
            val currentTimeMillis = LocalDateTime.now().localDateTimeToEpochMillis()
            // the first check only starts the interval countdown
            if (bannerBonusesRepository.bannerBonusesLastShowTime == 0L) {
                bannerBonusesRepository.bannerBonusesLastShowTime = currentTimeMillis
            }
            // Example: intervalOne 2, bannerOpenCount 3 and show count 1 give a wait of 2 ×
            // 86,400,000 ms after the last show; from count 3 on, intervalTwo is used.
            currentTimeMillis >=
                    (
                            (
                                    if (bannerBonusesRepository.bannerBonusesShowCount >= bannerBonuses.bannerOpenCount)
                                        bannerBonuses.intervalTwo
                                    else bannerBonuses.intervalOne
                                    ) * MILLISECONDS_IN_DAY
                            ) +
                    bannerBonusesRepository.bannerBonusesLastShowTime
        }
        if (isNeedShow) {
            // The count and time change only on a true result, so a refused check leaves the
            // countdown as it was.
            bannerBonusesRepository.incrementBannerBonusesShowCount()
            bannerBonusesRepository.bannerBonusesLastShowTime = LocalDateTime.now().localDateTimeToEpochMillis()
        }
        return isNeedShow
    }

    private suspend fun isNeedShowByNorvaBexTagsLogic(bannerBonuses: BannerBonuses): Boolean =
        norvabexTagsHelper.getTags().contains(bannerBonuses.tag)

    companion object {
        private const val MILLISECONDS_IN_DAY = 24 * 60 * 60 * 1000L
    }
}
