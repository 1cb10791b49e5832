package repository

import ru.belmevo.profile.data.model.BonusCoupon
import ru.belmevo.profile.data.model.PromoCode

/** The user's promo codes and the bonus coupons waiting for activation (v2/promocode, v1/bonus). */
interface PromoCodesRepository {
    suspend fun getPromoCodes(): List<PromoCode>

    suspend fun getAvailableBonusForActivation(): List<BonusCoupon>

    suspend fun activateBonuses(accrualCode: String)
}
