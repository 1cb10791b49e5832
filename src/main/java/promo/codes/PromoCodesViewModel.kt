package promo.codes

import androidx.lifecycle.MutableLiveData
import app.profile.model.WebViewParams
import app.result.Result2
import app.ui.factory.PromoCodeInDestinations
import app.ui.factory.ScreenFactory
import profile.ProfileDateFormatter
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.data.model.PromoCode
import ru.belmevo.profile.domain.GetPromoCodesUseCase

class PromoCodesViewModel(
    val promoCodesUseCase: GetPromoCodesUseCase,
    private val outDestinations: ScreenFactory,
    val destinations: PromoCodeInDestinations,
    private val dateFormatter: ProfileDateFormatter
) : BaseViewModel() {

    /**
     * The public promoCodes property is this same instance, not a copy.
     */
    val promoCodesData = MutableLiveData<Result2<List<PromoCode>>>()
    /**
     * Its declared type matches the backing field, so holders of promoCodes can use the same calls
     * on it.
     */
    val promoCodes: MutableLiveData<Result2<List<PromoCode>>> = promoCodesData

    /** Opens the promo code's sheet (its code, barcode, dates and terms). */
    fun openPromoCodeScreen(promoCode: PromoCode) = navigate(destinations.openPromoCode(promoCode))

    /** Opens the promo code's rules page (its detail link) in the web view, titled with the link's text. */
    fun openWebView(promoCode: PromoCode) =
        navigate(outDestinations.createScreen(WebViewParams(promoCode.refDetail, promoCode.textDetail, "")))
}
