/*
 * Saves bonus short info to the profile sync store when one is given.
 */
package ru.belmevo.profile.domain

import app.profile5.ProfileSyncStore
import bonus.BonusShortInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

public class StoreBonusShortInfoUseCase(
    private val bonusRepository: ProfileSyncStore
) : UseCaseUnary<StoreBonusShortInfoUseCase.Params, Unit>() {
    data class Params(
        val bonusInfo: BonusShortInfo? = null
    )

    override suspend fun execute(params: Params) {
        /**
         * A null bonusInfo, which is the default, skips saveSettings and leaves the earlier saved
         * settings as they were.
         */
        params.bonusInfo?.let { bonusRepository.saveSettings(it) }
    }
}
