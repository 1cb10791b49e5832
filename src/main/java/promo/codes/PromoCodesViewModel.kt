package promo.codes

import androidx.lifecycle.MutableLiveData as f0_2
import app.result.Result2
import app.ui.factory.PromoCodeInDestinations
import app.ui.factory.ScreenFactory
import profile.ProfileDateFormatter
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.PromoCode
import ru.belmevo.profile.domain.GetPromoCodesUseCase

class PromoCodesViewModel(
    private val getPromoCodesUseCase: GetPromoCodesUseCase,
    private val outDestinations: ScreenFactory,
    private val inDestinations: PromoCodeInDestinations,
    private val dateFormatter: ProfileDateFormatter
) : BaseViewModel() {

    /**
     * The public promoCodes property is this same instance, not a copy.
     */
    private val promoCodesData = f0_2<Result2<List<PromoCode>>>()
    /**
     * Its declared type matches the private field, so holders of promoCodes can use the same calls
     * on it.
     */
    val promoCodes: f0_2<Result2<List<PromoCode>>> = promoCodesData

}
