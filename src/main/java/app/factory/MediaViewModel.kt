package app.factory

import androidx.lifecycle.MutableLiveData
import auth.RefreshTokenByConfirmEmailUseCase
import json.JsonConverterWrapper
import livedata.MutableLiveEvent
import media.debug.IsDebugButtonEnabledUseCase
import app.analytics4.Destination
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.media.domain.GetMediaLoadDataUseCase
import java.util.LinkedHashMap

class MediaViewModel(
    private val getMediaLoadDataUseCase: GetMediaLoadDataUseCase,
    private val refreshTokenUseCase: RefreshTokenByConfirmEmailUseCase,
    private val jsonConverterWrapper: JsonConverterWrapper,
    private val isDebugButtonEnabledUseCase: IsDebugButtonEnabledUseCase,
    private val inDestinations: InDestinations,
    private val analyticViewModel: ScreenAnalyticsTracker,
) : BaseViewModel() {

    /**
     * MutableLiveData keeps the latest result and delivers it to every new observer.
     */
    private val mediaLoadDataState = MutableLiveData<Result2<Destination>>()
    val mediaLoadData: MutableLiveData<Result2<Destination>> = mediaLoadDataState

    /**
     * Carries no data; only the emission itself matters.
     */
    private val refreshEvents = MutableLiveEvent<Unit>()
    val refreshEvent: MutableLiveEvent<Unit> = refreshEvents

    private val debugButtonState = MutableLiveData<Result2<Boolean>>()
    val debugButtonEnabled: MutableLiveData<Result2<Boolean>> = debugButtonState

    private val pendingRequests = LinkedHashMap<Any?, Any?>()
    private var initialized = false

    /**
     * Both arguments are optional and passed as-is in the use-case params. The result is published
     * to mediaLoadData.
     */
    fun loadMediaData(url: String? = null, path: String? = null) {
        launchLoadData(
            mediaLoadDataState,
            getMediaLoadDataUseCase.executeFlow(GetMediaLoadDataUseCase.Params(url, path), null)
        )
    }
}
