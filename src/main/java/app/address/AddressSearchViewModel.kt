package app.address

import androidx.lifecycle.MutableLiveData
import app.address.suggest.UiAddressSuggest
import app.context.AddressSuggestUiMapper
import app.geo.usecase.GeoStubUseCase
import app.result.Result2
import livedata.MutableLiveEvent
import jobs.RotationJob
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class AddressSearchViewModel(
    private val getAddressesSuggestsUseCase: GeoStubUseCase,
    private val addressSuggestUiMapper: AddressSuggestUiMapper
) : BaseViewModel() {

    private val _suggests = MutableLiveData<Result2<List<UiAddressSuggest>>>()
    /**
     * The public type stays mutable, so outside code can post to the same instance the private
     * field holds.
     */
    val suggests: MutableLiveData<Result2<List<UiAddressSuggest>>> = _suggests

    private val _singleEvents = MutableLiveEvent<UiAddressSuggest>()
    val singleEvents: MutableLiveEvent<UiAddressSuggest> = _singleEvents

    var query = ""

    /**
     * Null until assigned from outside; nothing in this class sets it.
     */
    var navigator: RotationJob? = null
}
