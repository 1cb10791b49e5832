package ru.belmevo.game.domain

import app.media.metadata.InstanceHolder
import format.localDateTimeToEpochMillis
import game.GameTasksDataSource
import java.time.LocalDateTime
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Use Case для проверки, прошло ли больше двух минут с последней синхронизации;
 * если да, то сохраняет текущее время как время синхронизации.
 */
class IsNeedToGetNotificationsUseCase(
    private val repository: GameTasksDataSource,
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        val lastLoadSurveysTime = repository.getLastSyncTime()
        val nowTime = LocalDateTime.now().localDateTimeToEpochMillis()
        // The difference is in milliseconds: exactly 120_000 still gives false. The time is saved
        // only on true, so calls inside the window don't move it forward.
        val diff = nowTime - lastLoadSurveysTime
        // 2 минуты
        return if (diff > 120_000L) {
            repository.saveLastSyncTime(nowTime)
            true
        } else false
    }
}
