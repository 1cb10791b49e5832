package stream2

import androidx.lifecycle.MutableLiveData as f0_2
import app.auth.AppInfoProvider
import app.json2.JsonConverter
import app.result.Result2
import app.stream.model2.StreamFull
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.stream.domain.SubscribeToStreamUseCase
import ru.belmevo.stream.presentation.streams.StreamsAnalyticViewModel
import streams.GetStreamByIdUseCase
import streams.GetStreamsByProductIdsUseCase

class StreamViewModel(
    private val getStreamByIdUseCase: GetStreamByIdUseCase,
    private val subscribeToStreamUseCase: SubscribeToStreamUseCase,
    private val authorizedManager: AppInfoProvider,
    private val inDestinations: StreamInDestinations,
    private val outDestinations: StreamOutDestinations,
    private val jsonConverterWrapper: JsonConverter,
    private val getStreamProductsUseCase: GetStreamsByProductIdsUseCase,
    private val analyticViewModel: StreamsAnalyticViewModel
) : BaseViewModel() {

    private val stateLiveData = f0_2<Result2<StreamFull>>()
    /**
     * The public fields share the same objects as their private backing fields.
     */
    val state: f0_2<Result2<StreamFull>> = stateLiveData

    private val pendingEvents = MutableLiveEvent<Any>()

    private val navigationEvents3 = MutableLiveEvent<Result2<Unit>>()
    val navigation: MutableLiveEvent<Result2<Unit>> = navigationEvents3

    private val messageEvents = MutableLiveEvent<Unit>()

    val messages: MutableLiveEvent<Unit> = messageEvents

    /**
     * Starts at 0 and null until set by callers; navigateToStream does not update either.
     */
    var currentStreamId: Long = 0L
    var currentTime: Long? = null

    fun navigateToStream(streamId: Long, stream: Stream?, currentTimeSecs: Int) {
        // Seconds become a decimal string because currentTime is a String argument; for example,
        // 95 becomes "95".
        val arg = currentTimeSecs.toString()
        val action = ActionStreamFragmentToStreamFragment(
            streamId, stream, arg
        )
        // Navigates from the stream screen to itself with the new arguments.
        navigate(NavigationCommand.To(action))
    }
}
