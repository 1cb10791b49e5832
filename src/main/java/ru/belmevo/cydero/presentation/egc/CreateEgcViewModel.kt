package ru.belmevo.cydero.presentation.egc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import java.time.LocalTime
import livedata.MutableLiveEvent
import egc.model.EgcImage
import egc.model.EgcInfoData
import egc.model.EgcInvoice
import navigation.InDestinations
import navigation.OutDestinations
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.cydero.presentation.egc.validation.EgcValidationError
import ru.belmevo.geo.api.data.models.City
import app.cydero.usecase.CydeRoCheckUseCase
import app.cydero.usecase.SendCydeRoUseCase
import app.slider.ValidatedField

/**
 * Holds request results, validation errors and picker selections for the create-gift-card screen.
 */
class CreateEgcViewModel(
    private val getEgcInfoUseCase: CydeRoCheckUseCase,
    private val invoiceEgcUseCase: SendCydeRoUseCase,
    private val outDestinations: OutDestinations,
    private val inDestinations: InDestinations,
) : BaseViewModel() {

    /**
     * Null until a design is assigned.
     */
    var uiState: EgcImage? = null

    /**
     * The mutable holder stays private; observers get the read-only LiveData.
     */
    private val _egcInfo = MutableLiveData<Result2<EgcInfoData>>()
    val egcInfo: LiveData<Result2<EgcInfoData>> = _egcInfo

    private val _invoiceResult = MutableLiveData<Result2<EgcInvoice>>()
    val invoiceResult: LiveData<Result2<EgcInvoice>> = _invoiceResult

    /**
     * Validation errors and picker selections are posted as events rather than kept as state.
     */
    private val _validationError = MutableLiveEvent<EgcValidationError>()
    val validationError: MutableLiveEvent<EgcValidationError> = _validationError

    private val _selectedDate = MutableLiveEvent<LocalDate>()
    val selectedDate: MutableLiveEvent<LocalDate> = _selectedDate

    private val _selectedCity = MutableLiveEvent<City>()
    val selectedCity: MutableLiveEvent<City> = _selectedCity

    private val _selectedTime = MutableLiveEvent<LocalTime>()
    val selectedTime: MutableLiveEvent<LocalTime> = _selectedTime

    private val _egcImages = MutableLiveData<List<EgcImage>>()
    val egcImages: LiveData<List<EgcImage>> = _egcImages

    /**
     * Posts [error] when [condition] holds and returns whether it did
     */
    private fun validateOrPostError(condition: () -> Boolean, error: EgcValidationError): Boolean {
        // True means the check failed and the error was posted, so callers can stop at the first
        // failure.
        return if (condition()) {
            _validationError.post(error)
            true
        } else false
    }

    /**
     * Posts [error] when [handleResult] rejects the field
     */
    private fun validateWithScroll(validatedField: ValidatedField, error: EgcValidationError) =
        validateOrPostError({ !handleResult(validatedField) }, error)

}
