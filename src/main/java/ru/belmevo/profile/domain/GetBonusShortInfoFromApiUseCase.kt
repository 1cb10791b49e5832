package ru.belmevo.profile.domain

import analyticsevents.BonusInfoEvent
import app.analytics6.ViewActionBatch
import app.profile5.ProfileSyncStore
import bonus.BonusShortInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Получение короткой информации о бонусной программе без IO операций с локал хранилищием если не требуется.
 * Данные получаются всегда из сети
 */
class GetBonusShortInfoFromApiUseCase(
    /**
     * Отправка события аналитики Бонус
     */
    private val analyticTracker: ViewActionBatch,
    private val bonusRepository: ProfileSyncStore,
    /**
     * Сохранение бонусной информации
     */
    private val storeBonusShortInfoUseCase: StoreBonusShortInfoUseCase
) : UseCaseUnary<GetBonusShortInfoFromApiUseCase.Params, BonusShortInfo>() {

    /**
     * storeNullQrCode defaults to true, so by default the result is stored even without a QR code.
     */
    data class Params(
        val storeNullQrCode:Boolean = true
    )

    override suspend fun execute(params: Params): BonusShortInfo {
        //Загрузка бонусной программы из сети
        val bonusInfo = bonusRepository.getSettings()
        /**
         * With storeNullQrCode = false, a response whose club card or QR code is null is not
         * stored.
         */
        if (bonusInfo.clubCard?.qrCode!=null || params.storeNullQrCode){
            storeBonusShortInfoUseCase.execute(StoreBonusShortInfoUseCase.Params(bonusInfo))
        }
        /**
         * The analytics event is sent whether or not the info was stored.
         */
        analyticTracker.dispatch(BonusInfoEvent(bonusInfo))
        return bonusInfo
    }
}
