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
     * Загрузка статуса онбординга ставок
     */
    suspend fun fetchOnboardingStatus(): BetsProfile

    /**
     * Получение контента онбординга
     */
    suspend fun getOnboardingData(): BetsOnboardingData?

    /**
     * Сброс статуса онбординга
     */
    fun resetOnboarding()

}
