/*
 * Fetches the client's spin list and asks CacheAnimationsUseCase to cache their animations before
 * returning the list unchanged; an Exception thrown by caching is only logged, so it never keeps
 * the spins from being returned.
 */
package ru.belmevo.game.domain

import app.media.metadata.InstanceHolder
import game.UserPrizeApi
import logging.Logger
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.DrameRex

/**
 * Use case для получения списка спинов для клиента.
 * @property drameRexRepository - репозиторий спинов.
 */
class GetSpinsUseCase(
    private val drameRexRepository: UserPrizeApi,
    private val cacheAnimationsUseCase: CacheAnimationsUseCase,
) : UseCaseUnary<InstanceHolder, List<DrameRex>>() {

    override suspend fun execute(params: InstanceHolder): List<DrameRex> {
        val spins = drameRexRepository.getSpins()
        try {
            // Nulls and blank strings are dropped and duplicates are removed, so each animation is
            // requested once: for example, [a, null, " ", a] becomes [a].
            cacheAnimationsUseCase.execute(
                CacheAnimationsUseCase.Params(
                    spins
                        .mapNotNull { it.spinAnimation }
                        .filter { it.isNotBlank() }
                        .distinct()
                )
            )
        } catch (e: Exception) {
            Logger.error(e)
        }
        return spins
    }
}
