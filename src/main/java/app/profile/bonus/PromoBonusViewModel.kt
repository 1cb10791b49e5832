/*
 * Holds the bonus coupon shown on a sheet and activates its bonuses by accrual code, reporting
 * loading and the outcome through a one-shot result event. It also navigates to a web view titled
 * with the coupon's action name. couponState has to run before activateCoupon, because activation
 * reads the coupon from the same LiveData.
 */
package app.profile.bonus

import androidx.lifecycle.MutableLiveData
import app.profile.model.WebViewParams
import app.result.Result2
import livedata.MutableLiveEvent
import profile.ProfileDateFormatter
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.BonusCoupon
import ru.belmevo.profile.domain.ActivateBonusesUseCase

class PromoBonusViewModel(
    private val activateBonusesUseCase: ActivateBonusesUseCase,
    private val outDestinations: OutDestinations,
    private val dateFormatter: ProfileDateFormatter
) : BaseViewModel() {

    private val couponMLD = MutableLiveData<BonusCoupon>()
    val coupon: MutableLiveData<BonusCoupon> = couponMLD

    private val resultEvent = MutableLiveEvent<Result2<Unit>>()
    val result: MutableLiveEvent<Result2<Unit>> = resultEvent

    /** Shows [bonusCoupon] (the sheet's argument). */
    fun couponState(bonusCoupon: BonusCoupon) {
        couponMLD.value = bonusCoupon
    }

    /** Activates the shown coupon's bonuses (v1/bonus/activateBonuses): loading, then success or failure. */
    fun activateCoupon() {
        // With no coupon set, or a null accrual code, this returns silently and no result event
        // fires.
        val accrualCode = couponMLD.value?.accrualCode ?: return
        resultEvent.launchLoadData { activateBonusesUseCase.execute(ActivateBonusesUseCase.Params(accrualCode)) }
    }

    /** Opens the coupon's full terms in the web view. */
    fun openLink(link: String) = navigate(outDestinations.create(WebViewParams(link, couponMLD.value?.actionName.orEmpty(), "")))
}
