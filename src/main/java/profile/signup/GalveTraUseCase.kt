/*
 * Fetches BonusHistoryItem2 entries between two dates by handing the DateRangeParams fields, begin
 * first, to the sync store's getOrdersBetween.
 */
package profile.signup

import app.profile5.ProfileSyncStore
import bonus.BonusHistoryItem2
import java.time.LocalDate
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GalveTraUseCase(private val bonusRepository: ProfileSyncStore) :
    UseCaseUnary<GalveTraUseCase.DateRangeParams, List<BonusHistoryItem2>>() {

    override suspend fun execute(params: DateRangeParams) = bonusRepository.getOrdersBetween(
        params.dateBegin,
        params.dateEnd
    )

    /**
     * No check is made here that dateBegin comes before dateEnd; both dates reach the repository
     * exactly as given.
     */
    data class DateRangeParams(
        val dateBegin: LocalDate,
        val dateEnd: LocalDate,
    )
}
