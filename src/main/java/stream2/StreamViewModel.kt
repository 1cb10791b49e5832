/*
 * Backs the stream screen by holding the loaded StreamFull, turning player callbacks into
 * navigation commands sent through BaseViewModel.navigate, and forwarding analytics events.
 * Asynchronous steps such as the timer poll, the subscription and the product lookup run in
 * viewModelScope, so they end with the view model. The public state, navigation and messages
 * properties are the same objects as their backing fields. trackAnalyticEvent reads state, so
 * events are dropped until a value is posted.
 */
package stream2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AppInfoProvider
import app.json2.JsonConverter
import app.result.Result2
import app.stream.model2.StreamAnalyticEventParams
import app.stream.model2.StreamAnalyticParamProduct
import app.stream.model2.StreamFull
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.stream.domain.SubscribeToStreamUseCase
import ru.belmevo.stream.presentation.stream.TrackAnalyticEventAction
import ru.belmevo.stream.presentation.stream.getStreamProductsAndTrackEvent
import ru.belmevo.stream.presentation.stream.requestEventToUpdateTimer as sendTimerEvent
import ru.belmevo.stream.presentation.stream.subscribeToStream as subscribeOrSignIn
import ru.belmevo.stream.presentation.streams.StreamAnalyticEvent
import ru.belmevo.stream.presentation.streams.StreamsAnalyticViewModel
import streams.GetStreamByIdUseCase
import streams.GetStreamsByProductIdsUseCase

class StreamViewModel(
    val getStreamByIdUseCase: GetStreamByIdUseCase,
    internal val subscribeToStreamUseCase: SubscribeToStreamUseCase,
    internal val authorizedManager: AppInfoProvider,
    private val inDestinations: StreamInDestinations,
    internal val outDestinations: StreamOutDestinations,
    internal val jsonConverterWrapper: JsonConverter,
    internal val getStreamProductsUseCase: GetStreamsByProductIdsUseCase,
    val analyticViewModel: StreamsAnalyticViewModel
) : BaseViewModel() {

    val stateLiveData = MutableLiveData<Result2<StreamFull>>()
    /**
     * This is the same instance as stateLiveData, so observers of either one see the same Result2.
     */
    val state: MutableLiveData<Result2<StreamFull>> = stateLiveData

    val pendingEvents = MutableLiveEvent<Any>()

    private val navigationEvents3 = MutableLiveEvent<Result2<Unit>>()
    val navigation: MutableLiveEvent<Result2<Unit>> = navigationEvents3

    internal val messageEvents = MutableLiveEvent<Unit>()

    val messages: MutableLiveEvent<Unit> = messageEvents

    var currentStreamId: Long = 0L
    /**
     * This is null when no stream id is waiting for sign-in to finish.
     */
    var pendingStreamId: Long? = null

    fun navigateToStream(streamId: Long, stream: Stream?, currentTimeSecs: Int) {
        // The seconds become the currentTime string argument, e.g. 95 becomes "95", which
        // StreamFragmentArgs reads back.
        val arg = currentTimeSecs.toString()
        val action = ActionStreamFragmentToStreamFragment(
            streamId, stream, arg
        )
        navigate(NavigationCommand.To(action))
    }

    /** The next player-time poll: messages fires a second later. */
    fun requestEventToUpdateTimer() {
        viewModelScope.launch { sendTimerEvent() }
    }

    /** Subscribes to the stream, or opens sign-in first for a guest (the stream id waits in pendingStreamId). */
    fun subscribeToStream(streamId: Long) {
        viewModelScope.launch { subscribeOrSignIn(streamId) }
    }

    /** The player's "add to cart" on a product: opens the product's add-to-cart screen. */
    fun addProductToCart(productId: String) {
        // The product id is passed as the url argument of getUrlDestination, and the returned deep
        // link is the navigation target.
        navigate(outDestinations.getUrlDestination(productId))
    }

    /** An analytics event from the player (JSON {event, data}) about the loaded stream. */
    fun trackAnalyticEvent(event: String) {
        // The event is parsed before the state check, so parsing happens even when the event is
        // then dropped.
        val params = jsonConverterWrapper.fromJson(event, StreamAnalyticEventParams::class.java)
        // When state holds no value, for example before the stream has loaded, the event is
        // dropped without tracking.
        val stream = state.value?.valueOrNull ?: return
        // Both product quick-view events need the product looked up first, while every other event
        // is tracked at once against the loaded stream.
        when (params.event) {
            StreamAnalyticEvent.PRODUCT_QUICKVIEW.eventName,
            StreamAnalyticEvent.PRODUCT_QUICKVIEW_CLICK_TO_PRODUCT.eventName -> {
                // data is turned back into a JSON string and parsed again as
                // StreamAnalyticParamProduct, and a null data or a null product ends the call.
                val product = params.data?.let {
                    jsonConverterWrapper.fromJson(it.toString(), StreamAnalyticParamProduct::class.java).product
                } ?: return
                // The one-item list is looked up asynchronously, so tracking finishes after this
                // method has returned.
                viewModelScope.launch { getStreamProductsAndTrackEvent(listOf(product), params.event) }
            }
            else -> TrackAnalyticEventAction(this, params).invoke(stream)
        }
    }
}
