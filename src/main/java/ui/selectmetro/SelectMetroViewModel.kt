package ui.selectmetro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.result.Result2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.deliveryaddresses.data.model.MetroStation
import ru.belmevo.deliveryaddresses.domain.GetMetroStationsUseCase

/**
 * The metro choice: the city's stations (the selected one first) narrowed to those whose names contain the typed
 * text; a tapped station is handed back through doneSearchEvent.
 */
class SelectMetroViewModel(
    val getMetroStationsUseCase: GetMetroStationsUseCase,
) : BaseViewModel() {

    val stations = MutableLiveData<Result2<List<MetroStation>>>()

    private var query: String = ""

    val stationsLiveData = stations.map { result ->
        if (result is Result2.Success) Result2.success(result.value.filter { it.name.contains(query.trim(), ignoreCase = true) })
        else result
    }

    val doneSearchEvent = MutableLiveEvent<MetroStation>()

    fun selectMetroStation(station: MetroStation) {
        doneSearchEvent.value = station
    }

    /** Narrows the shown stations to the typed text (the loaded ones are filtered again). */
    fun onQueryChange(query: String) {
        this.query = query
        stations.value?.let { stations.value = it }
    }
}
