/*
 * Fetches the promo code list and the bonus coupons available for activation from ProfileApi,
 * converting each remote entry through promoCodeMapper, and sends a chosen accrual code back to
 * the API to activate bonuses.
 */
package ru.belmevo.profile.data.repository

import app.api2.ProfileApi
import brisabex.ResourceColorMapper
import repository.PromoCodesRepository
import ru.belmevo.profile.data.model.BonusCoupon
import ru.belmevo.profile.data.model.PromoCode

class PromoCodesRepositoryImpl(
    val profileApiService: ProfileApi,
    val promoCodeMapper: ResourceColorMapper,
) : PromoCodesRepository {

    override suspend fun getPromoCodes(): List<PromoCode> {
        // A null list in the response gives an empty result; every entry is mapped, and none is
        // dropped.
        return profileApiService.getPromocodes().data.list.orEmpty().map { promoCodeDto ->
            promoCodeMapper.mapPromocodeFromRemote(promoCodeDto)
        }
    }

    override suspend fun getAvailableBonusForActivation(): List<BonusCoupon> {
        return profileApiService.getAvailableBonusForActivation().data.list.orEmpty().map {
            promoCodeMapper.mapBonusCouponFromRemote(it)
        }
    }

    override suspend fun activateBonuses(accrualCode: String) {
        // Whatever the API call returns is discarded.
        profileApiService.activateBonuses(accrualCode)
    }
}
