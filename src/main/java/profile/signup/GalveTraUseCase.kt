package profile.signup

import app.profile5.ProfileSyncStore
import java.time.LocalDate
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GalveTraUseCase(private val bonusRepository: ProfileSyncStore) :
    UseCaseUnary<GalveTraUseCase.Params, List<BonusOperationExtendedEntity>?>() {

    /**
     * Both dates are passed through unchanged; this use case does not check their order.
     */
    override suspend fun execute(params: Params) = bonusRepository.getOnlineStoresOrders(
        dateBegin = params.dateBegin,
        dateEnd = params.dateEnd
    )

    data class Params(
        val dateBegin: LocalDate,
        val dateEnd: LocalDate,
    )
}
