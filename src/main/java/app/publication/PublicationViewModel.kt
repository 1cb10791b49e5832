package app.publication

import androidx.lifecycle.MutableLiveData
import app.document2.Publication
import java.util.LinkedHashMap
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import android.content.Intent
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import usecase.GetServiceNameUseCase
import document2.DocumentExecutable
import document2.GetPublicationUseCase

class PublicationViewModel(
    val getPublicationUseCase: GetPublicationUseCase,
    val getPromosPageUrlUseCase: DocumentExecutable,
    val inDestinations: PublicationDestinations,
    val getServiceNameByUrlUseCase: GetServiceNameUseCase,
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

    /** The publication asked for last, by its id or else its url: the news page the screen shows. */
    private var requestedPublication: String = ""

    /** Loads the publication (v2/publications) by its url or id. */
    fun getPublication(publicationUrl: String?, publicationId: String?) {
        requestedPublication = publicationId ?: publicationUrl.orEmpty()
        mutablePublicationState.launchLoadData {
            getPublicationUseCase.execute(GetPublicationUseCase.Params(publicationUrl, publicationId))
        }
    }

    /** The shown news page is the one asked for, so a link back to it closes the screen. */
    fun setCurrentUrl() {
        currentUrl = requestedPublication
    }

    /** The analytics name of the service that serves the publication's url; "News" when none does. */
    fun getServiceName(url: String) {
        mutableServiceNameState.launchLoadData {
            getServiceNameByUrlUseCase.execute(GetServiceNameUseCase.Params(url)).ifBlank { "News" }
        }
    }

    /** Shares the publication's link through the system chooser (deepLink names the page shared). */
    fun share(url: String, deepLink: String) {
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain")
        navigate(NavigationCommand.Activity2(Intent.createChooser(send, null)))
    }
}
