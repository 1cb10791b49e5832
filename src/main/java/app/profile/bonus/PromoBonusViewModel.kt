package app.profile.bonus

import androidx.lifecycle.MutableLiveData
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
    /**
     * MutableLiveData keeps its latest coupon, so an observer attaching later still receives it.
     */
    val coupon: MutableLiveData<BonusCoupon> = couponMLD

    private val resultEvent = MutableLiveEvent<Result2<Unit>>()
    /**
     * The result goes through MutableLiveEvent, unlike coupon.
     */
    val result: MutableLiveEvent<Result2<Unit>> = resultEvent
}
