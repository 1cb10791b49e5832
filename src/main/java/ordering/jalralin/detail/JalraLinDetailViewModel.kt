package ordering.jalralin.detail

import androidx.lifecycle.MutableLiveData

import app.result.Result2

import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailParams

import store.detail.GeoPointViewModel

class JalraLinDetailViewModel(
    val analyticViewModel: JalraLinDependencies,
) : GeoPointViewModel() {

    val paramsData: MutableLiveData<Result2<JalraLinDetailParams>> = MutableLiveData()

    /**
     * Same instance as paramsData, so both names see every posted value.
     */
    val params: MutableLiveData<Result2<JalraLinDetailParams>> = paramsData

    /**
     * Intentionally empty override: the point comes with the screen's arguments ([setParams]).
     */
    override fun setSearchQuery(shopNumber: String) {
        // Selecting a shop needs no handling on this screen
    }

    /** The point this screen shows, as its arguments carry it. */
    fun setParams(params: JalraLinDetailParams) {
        paramsData.value = Result2.success(params)
    }
}
