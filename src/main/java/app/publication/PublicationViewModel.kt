package app.publication

import androidx.lifecycle.MutableLiveData
import app.document2.Publication
import java.util.LinkedHashMap
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import url.UrlResolver
import document2.DocumentExecutable
import document2.GetPublicationUseCase

class PublicationViewModel(
    val getPublicationUseCase: GetPublicationUseCase,
    val getPromosPageUrlUseCase: DocumentExecutable,
    val inDestinations: PublicationDestinations,
    val getServiceNameByUrlUseCase: UrlResolver,
    val analyticViewModel: PublicationAnalyticsDependencies
) : BaseViewModel() {

    /**
     * Scroll offsets keyed by URL; the key type allows null because WebView.url can be null.
     */
    val scrollPositionsByUrl: LinkedHashMap<String?, Int> = LinkedHashMap()
    var currentUrl: String = ""
    val mutablePublicationState: MutableLiveData<Result2<Publication>> = MutableLiveData()
    /**
     * Same object as mutablePublicationState, not a read-only view or a copy.
     */
    val state: MutableLiveData<Result2<Publication>> = mutablePublicationState
    val mutableServiceNameState: MutableLiveData<Result2<String>> = MutableLiveData()
    /**
     * Same object as mutableServiceNameState, so writes through either name are shared.
     */
    val state2: MutableLiveData<Result2<String>> = mutableServiceNameState
}
