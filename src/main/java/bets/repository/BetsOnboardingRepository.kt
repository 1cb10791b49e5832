package bets.repository

import ru.belmevo.bets.data.model.BetsOnboardingData
import bets.model.BetsProfile

/**
 * Репозиторий для получения данных онбординга раздела "Ставки"
 */
interface BetsOnboardingRepository {

    /**
     * Получение статуса онбординга ставок
     */
    suspend fun getOnboardingStatus(): BetsProfile

    /**
     * Проверка статуса онбординга ставок
     */
    fun isOnboardingCompleted(): Boolean

    /**
     * Takes part in the bets (participateProfile) and returns the profile's onboarding status
     */
    suspend fun participateProfile(): BetsProfile

    /**
     * Получение контента онбординга
     */
    suspend fun getOnboardingData(): BetsOnboardingData?

    /**
     * Marks the bets onboarding as passed
     */
    fun setOnboardingPassed()

}
