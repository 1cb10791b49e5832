package ru.belmevo.profile.presentation.promocodes.bonuses

import androidx.lifecycle.MutableLiveData
import app.promocodes.ActionPromoCodesTabFragmentToPromoBonusDialogFragment
import app.result.Result2
import app.ui.factory.ScreenFactory
import repository.PromoCodesRepository
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.data.model.BonusCoupon

/** The future bonuses tab: the coupons waiting for activation (v1/bonus/getAvailableBonusForActivation). */
class PromoBonusesViewModel(
    private val promoCodesRepository: PromoCodesRepository,
    private val outDestinations: ScreenFactory
) : BaseViewModel() {

    val bonuses = MutableLiveData<Result2<List<BonusCoupon>>>()

    fun loadBonuses() = bonuses.launchLoadData { promoCodesRepository.getAvailableBonusForActivation() }

    /** Opens the coupon's sheet, where it can be activated. */
    fun onBonusClick(bonusCoupon: BonusCoupon) =
        navigate(NavigationCommand.To(ActionPromoCodesTabFragmentToPromoBonusDialogFragment(bonusCoupon)))

    /** No coupons: the empty state's button leads to the catalog. */
    fun onEmptyButtonClick() = navigate(outDestinations.getScreenStyle())
}
