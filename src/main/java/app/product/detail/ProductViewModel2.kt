package app.product.detail

import androidx.lifecycle.MutableLiveData
import app.catalog.ProductWithDetails
import app.profile2.ProfileLoadUseCase
import app.result.Result2
import app.userinfo.RegistrationData
import livedata.MutableLiveEvent
import mapper.UiProfileMapper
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
     * One-off navigation and close results use MutableLiveEvent, kept apart from the product state
     * in stateLiveData.
     */
    private val mutableNavigationEvents: MutableLiveEvent<Result2<RegistrationData>> = MutableLiveEvent()
    val navigationEvents = mutableNavigationEvents

    private val mutableCloseEvents: MutableLiveEvent<Result2<Unit>> = MutableLiveEvent()
    val closeEvents = mutableCloseEvents
}
