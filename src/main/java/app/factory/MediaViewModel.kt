package app.factory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.StringFetcher as RefreshTokenByConfirmEmailUseCase
import app.error2.BribeliaScreenView as ScreenViewObject
import app.json2.JsonConverter as JsonConverterWrapper
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.config.di.AppInfoNegationUseCase as IsDebugButtonEnabledUseCase
import app.analytics4.Destination
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.media.domain.GetMediaLoadDataUseCase
import ru.belmevo.media.presentation.media.OnRepeatClickAction
import screen.tracking.ScreenInfo
import java.util.LinkedHashMap

class MediaViewModel(
    private val getMediaLoadDataUseCase: GetMediaLoadDataUseCase,
    val refreshTokenUseCase: RefreshTokenByConfirmEmailUseCase,
    val jsonConverterWrapper: JsonConverterWrapper,
    private val isDebugButtonEnabledUseCase: IsDebugButtonEnabledUseCase,
    private val inDestinations: InDestinations,
    private val analyticViewModel: ScreenAnalyticsTracker,
) : BaseViewModel() {

    /**
     * MutableLiveData keeps the latest result and delivers it to every new observer.
     */
    internal val mediaLoadDataState = MutableLiveData<Result2<Destination>>()
    val mediaLoadData: MutableLiveData<Result2<Destination>> = mediaLoadDataState

    /**
     * Carries no data; only the emission itself matters.
     */
    internal val refreshEvents = MutableLiveEvent<Unit>()
    val refreshEvent: MutableLiveEvent<Unit> = refreshEvents

    private val debugButtonState = MutableLiveData<Result2<Boolean>>()
    val debugButtonEnabled: MutableLiveData<Result2<Boolean>> = debugButtonState

    /** The last vertical scroll offset of each page URL (the screen stores and reads it). */
    val pendingRequests = LinkedHashMap<String?, Int>()
    var initialized = false

    /**
     * Both arguments are optional and passed as-is in the use-case params. The result is published
     * to mediaLoadData.
     */
    fun loadMedia(url: String? = null, path: String? = null) {
        launchLoadData(
            mediaLoadDataState,
            getMediaLoadDataUseCase.executeFlow(GetMediaLoadDataUseCase.Params(url, path), null)
        )
    }

    /** Whether the debug button shows (the settings' debug switch), into debugButtonEnabled. */
    fun loadDebugButtonState() {
        debugButtonState.launchLoadData { isDebugButtonEnabledUseCase.execute(InstanceHolder) }
    }

    /** Opens the media debug screen (its own page URL). */
    fun showDebugDialog() = navigate(inDestinations.toMediaDebug())

    /** Retry after a failed load: refreshes the token and loads [currentUrl] again (the section's start page when null). */
    fun onRepeatClick(currentUrl: String?) {
        viewModelScope.launch { OnRepeatClickAction(this@MediaViewModel, currentUrl)() }
    }

    /** The page's screen-view event ({"screenName", "pageType", "url"}) as this screen's analytics screen. */
    fun analyzeScreenView(json: String) {
        analyticViewModel.trackScreen(ScreenInfo(), jsonConverterWrapper.fromJson(json, ScreenViewObject::class.java))
    }
}
