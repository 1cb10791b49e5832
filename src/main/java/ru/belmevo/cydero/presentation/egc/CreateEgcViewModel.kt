/*
 * Holds the state of the gift card creation form and turns a submit into an invoice request. The
 * picked date, time, city and image are stored in fields. selectTime uses the stored date and time
 * to open the time sheet with a lower bound of the current time when the chosen day is today.
 * invoiceGiftCard checks the inputs in a fixed order, posts one validation event at the first
 * failure and stops. When every check passes, it builds the use-case parameters from the stored
 * selections and loads the result into invoiceResult.
 */
package ru.belmevo.cydero.presentation.egc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import app.cydero.ActionCreateEgcFragmentToTimeSelectorFragment
import ordering.PhoneParser
import livedata.MutableLiveEvent
import egc.model.EgcImage
import egc.model.EgcInfoData
import egc.model.EgcInvoice
import navigation.InDestinations
import cydero.EgcOutDestinations as OutDestinations
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.cydero.presentation.egc.validation.EgcValidationError
import ru.belmevo.geo.api.data.models.City
import app.cydero.usecase.CydeRoCheckUseCase
import app.cydero.usecase.SendCydeRoUseCase
import app.slider.ValidatedField

class CreateEgcViewModel(
    val getEgcInfoUseCase: CydeRoCheckUseCase,
    private val invoiceEgcUseCase: SendCydeRoUseCase,
    val outDestinations: OutDestinations,
    private val inDestinations: InDestinations,
) : BaseViewModel() {

    /**
     * Only its imageType is sent with the invoice; while this is null, no image type is sent.
     */
    var selectedImage: EgcImage? = null

    /**
     * Nothing in this class writes this field; because the mutable form is public, it can be
     * changed from outside.
     */
    val mutableEgcInfo = MutableLiveData<Result2<EgcInfoData>>()
    val egcInfo: LiveData<Result2<EgcInfoData>> = mutableEgcInfo

    private val _invoiceResult = MutableLiveData<Result2<EgcInvoice>>()
    val invoiceResult: LiveData<Result2<EgcInvoice>> = _invoiceResult

    /**
     * invoiceGiftCard posts at most one error per call: the first check that fails.
     */
    private val _validationError = MutableLiveEvent<EgcValidationError>()
    val validationError: MutableLiveEvent<EgcValidationError> = _validationError

    /**
     * Read by selectTime to decide whether the day is today, and by invoiceGiftCard to build the
     * delayed send date-time.
     */
    val mutableSelectedDate = MutableLiveEvent<LocalDate>()
    val selectedDate: MutableLiveEvent<LocalDate> = mutableSelectedDate

    val mutableSelectedCity = MutableLiveEvent<City>()
    val selectedCity: MutableLiveEvent<City> = mutableSelectedCity

    /**
     * While this holds no value, selectTime passes -1 for both the hour and the minute.
     */
    val mutableSelectedTime = MutableLiveEvent<LocalTime>()
    val selectedTime: MutableLiveEvent<LocalTime> = mutableSelectedTime

    val mutableSelectedItems = MutableLiveData<List<EgcImage>>()
    val selectedItems: LiveData<List<EgcImage>> = mutableSelectedItems

    /**
     * Posts [error] when [condition] holds and returns whether it did
     */
    private fun validateOrPostError(condition: () -> Boolean, error: EgcValidationError): Boolean {
        // Returns true when validation fails, so each caller returns early. For example, a null
        // nominalPrice posts NOMINAL, returns true, and invoiceGiftCard stops.
        return if (condition()) {
            _validationError.postEvent(error)
            true
        } else false
    }

    /**
     * Posts [error] when [handleResult] rejects the field
     */
    private fun validateWithScroll(validatedField: ValidatedField, error: EgcValidationError) =
        validateOrPostError({ !validatedField.handleResult() }, error)


    /** Opens the delivery-time sheet on the chosen time; on the chosen day being today, earlier times can't be picked. */
    fun selectTime() {
        val selected = mutableSelectedTime.value
        val now = LocalTime.now()
        // The result is false when no date has been chosen, since a null value never equals
        // today's date.
        val isToday = mutableSelectedDate.value == LocalDate.now()
        // Example: with today chosen, no time set and the clock at 14:35, the arguments are (-1,
        // -1, 14, 35). With tomorrow chosen and 09:00 set, they are (9, 0, 0, 0).
        navigate(
            NavigationCommand.To(
                ActionCreateEgcFragmentToTimeSelectorFragment(
                    selected?.hour ?: -1, selected?.minute ?: -1,
                    if (isToday) now.hour else 0, if (isToday) now.minute else 0
                )
            )
        )
    }

    /**
     * Checks the form from the top down, posting the first error found; a valid form asks the backend for an invoice
     * of the card (a null [sendNow] means neither "now" nor "delayed" was chosen).
     */
    fun invoiceGiftCard(
        nominalPrice: Price?,
        recipientPhone: ValidationTextInputLayout,
        recipientEmail: ValidationTextInputLayout,
        senderEmail: ValidationTextInputLayout,
        sendNow: Boolean?,
        messageTitle: ValidationTextInputLayout,
        messageText: ValidationTextInputLayout,
        messageSignature: ValidationTextInputLayout,
        city: ValidatedField,
        date: ValidatedField,
        time: ValidatedField,
        isPrivacyAccepted: Boolean,
    ) {
        // Only the first failing check posts an error. With no price and an invalid phone, only
        // NOMINAL is posted, and handleResult is never called on any field.
        if (validateOrPostError({ nominalPrice == null }, EgcValidationError.NOMINAL)) return
        if (validateWithScroll(recipientPhone, EgcValidationError.RECIPIENT_PHONE)) return
        if (validateWithScroll(recipientEmail, EgcValidationError.RECIPIENT_EMAIL)) return
        if (validateWithScroll(senderEmail, EgcValidationError.EMAIL_SENDER)) return
        if (validateOrPostError({ sendNow == null }, EgcValidationError.SEND_NOW)) return
        // City, date and time are checked only for a delayed send. When sendNow is true, these
        // three checks are skipped.
        if (sendNow == false) {
            if (validateWithScroll(city, EgcValidationError.SEND_CITY)) return
            if (validateWithScroll(date, EgcValidationError.SEND_DATE)) return
            if (validateWithScroll(time, EgcValidationError.SEND_TIME)) return
        }
        if (validateOrPostError({ !isPrivacyAccepted }, EgcValidationError.PRIVACY)) return
        // The send date and time come from the stored selections, not from the ValidatedFields
        // checked above.
        val sendDate = mutableSelectedDate.value
        val sendTime = mutableSelectedTime.value
        // The NOMINAL check above returned on a null price, so the !! on nominalPrice holds here.
        // The delayed date-time is null unless sending is delayed and both the date and the time
        // are set.
        val params = SendCydeRoUseCase.Params(
            summ = nominalPrice!!,
            senderEmail = senderEmail.text,
            receiverEmail = recipientEmail.text,
            receiverPhone = PhoneParser.parsePhone(recipientPhone.text),
            delayedSendDateTime = if (sendNow == false && sendDate != null && sendTime != null) LocalDateTime.of(sendDate, sendTime) else null,
            delayedSendCity = if (sendNow == false) mutableSelectedCity.value else null,
            greeting = messageTitle.text,
            text = messageText.text,
            signature = messageSignature.text,
            imageType = selectedImage?.imageType,
        )
        // The use case runs through the base class's launchLoadData, and its outcome is delivered
        // through invoiceResult.
        _invoiceResult.launchLoadData { invoiceEgcUseCase.execute(params) }
    }
}
