package app.address

import androidx.lifecycle.MutableLiveData
import app.address.suggest.UiAddressSuggest
import app.context.ContextHolder as AddressSuggestUiMapper
import app.geo.usecase.GeoStubUseCase
import app.result.Result2
import livedata.MutableLiveEvent
import kotlinx.coroutines.Job
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class AddressSearchViewModel(
    val getAddressesSuggestsUseCase: GeoStubUseCase,
    private val addressSuggestUiMapper: AddressSuggestUiMapper
) : BaseViewModel() {

    val mutableSuggests = MutableLiveData<Result2<List<UiAddressSuggest>>>()
    /**
     * The public type stays mutable, so outside code can post to the same instance the private
     * field holds.
     */
    val suggests: MutableLiveData<Result2<List<UiAddressSuggest>>> = mutableSuggests

    private val _singleEvents = MutableLiveEvent<UiAddressSuggest>()
    val singleEvents: MutableLiveEvent<UiAddressSuggest> = _singleEvents

    var query = ""

    /**
     * The text watcher's pending request: null until it asks, cancelled when the text changes again.
     */
    var job: Job? = null

    /** The keyboard's search key: the text's suggestions are already asked for by the text watcher after its pause. */
    fun onSearchImeActionClicked() = Unit

    /** A tapped suggestion goes back to the screen that opened the sheet, which closes. */
    fun onAddressSuggestClicked(suggest: UiAddressSuggest) {
        _singleEvents.value = suggest
        navigateBack()
    }
}
