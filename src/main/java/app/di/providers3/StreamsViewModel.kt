package app.di.providers3

import androidx.lifecycle.MutableLiveData
import app.stream.model2.StreamTag
import app.stream.model2.StreamsInfo
import livedata.MutableLiveEvent
import streams.GetStreamDetailsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.stream.presentation.streams.StreamsAnalyticViewModel
import app.result.Result2

class StreamsViewModel(
    val getStreamsUseCase: GetStreamDetailsUseCase,
    private val inDestinations: StreamsDestinations,
    val analyticViewModel: StreamsAnalyticViewModel,
) : BaseViewModel() {

    /**
     * Holds the whole load outcome wrapped in Result2, while items keeps the StreamTag list
     * separately.
     */
    private val _streams = MutableLiveData<Result2<StreamsInfo>>()
    val streams =
        _streams
    val streamsState get() = _streams

    /**
     * The stream list is published through a MutableLiveEvent rather than an MutableLiveData holder.
     */
    private val _streamsListFlow = MutableLiveEvent<List<Stream>>()
    val streamsListFlow =
        _streamsListFlow
    val streamsList get() = _streamsListFlow

    private val _items = MutableLiveData<List<StreamTag>>()
    val items =
        _items
    val itemsState get() = _items

    /** A tap on a tag selects it or, when selected, clears it; the screen then filters the streams by the selected tags. */
    fun changeTagSelectedByUser(tag: StreamTag) {
        _items.value = _items.value.orEmpty().map {
            if (it.id == tag.id) it.copy(selectedByUser = !it.selectedByUser) else it
        }
    }

    /** A tap on a stream opens its screen. */
    fun onStreamClick(stream: Stream) {
        navigate(NavigationCommand.To(ActionStreamsFragmentToStreamFragment(stream.id, stream, "0")))
    }
}
