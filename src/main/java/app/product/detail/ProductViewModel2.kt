package app.product.detail

import androidx.lifecycle.MutableLiveData
import app.catalog.ProductWithDetails
import app.profile2.ProfileLoadUseCase
import app.result.Result2
import app.userinfo.RegistrationData
import livedata.MutableLiveEvent
import app.mappers.UiProfileMapper
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.catalog.domain.CreateBestPriceUseCase
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * dispatcherProvider, errorHandler and analyticTracker are not constructor parameters;
 * ProvidersFactory assigns them after construction.
 */
class ProductViewModel2(
    private val outDestinations: OutDestinations,

    private val getSimpleProfileUseCase: ProfileLoadUseCase,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val createBestPriceUseCase: CreateBestPriceUseCase,
    private val uiProfileMapper: UiProfileMapper
) : BaseViewModel() {

    private val mutableStateLiveData: MutableLiveData<Result2<ProductWithDetails>> = MutableLiveData()
    val stateLiveData = mutableStateLiveData

    /**
     * One-off profile and close results use MutableLiveEvent, kept apart from the product state
     * in stateLiveData.
     */
    private val mutableProfileLiveData: MutableLiveEvent<Result2<RegistrationData>> = MutableLiveEvent()
    val profileLiveData = mutableProfileLiveData

    private val mutableCloseEvents: MutableLiveEvent<Result2<Unit>> = MutableLiveEvent()
    val closeEventLiveData = mutableCloseEvents

    /** The signed-in user's profile, to prefill the phone (profileLiveData). */
    fun loadProfileData() {
        mutableProfileLiveData.launchLoadData { uiProfileMapper.map(getSimpleProfileUseCase.execute(ProfileLoadUseCase.Params(false))) }
    }

    /** The product the request is about (stateLiveData). */
    fun loadProductById(productId: String) {
        launchLoadData(mutableStateLiveData, getProductByIdUseCase.executeFlow(GetProductByIdUseCase.Params(productId)))
    }

    /**
     * Sends the best-price request once the competitor's price (in whole tenge), the link to its offer and the
     * phone pass their checks; the outcome comes through closeEventLiveData.
     */
    fun createBestPrice(price: ValidationTextInputLayout, link: ValidationTextInputLayout, phone: ValidationTextInputLayout) {
        if (!listOf(price, link, phone).map { it.handleResult() }.all { it }) return
        val product = stateLiveData.value?.valueOrNull?.product ?: return
        val competitorPrice = Price(price.text.filter(Char::isDigit).toInt() * 100, product.price.price.currency)
        launchLoadData(
            mutableCloseEvents,
            createBestPriceUseCase.executeFlow(CreateBestPriceUseCase.Params(product, link.text, competitorPrice, phone.text))
        )
    }

    /** The rules of the best-price guarantee. */
    fun openDiscountRules() = navigate(outDestinations.getBestPriceGuaranteeScreen())
}
