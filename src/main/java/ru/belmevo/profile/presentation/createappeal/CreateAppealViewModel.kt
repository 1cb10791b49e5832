/*
 * Backs the create-appeal form. loadAppealData streams appeal data into appealData and, on
 * success, sends the profile as a one-shot event. getData checks the form binding: it either
 * raises an error event and returns null, or builds CreateAppealParams. createAppeal sends those
 * params and publishes the outcome through submitResult. openAppealSubjects does nothing until
 * appealData holds a success, and it passes selectedAppealCode to the subject sheet as the current
 * pick.
 */
package ru.belmevo.profile.presentation.createappeal

import androidx.lifecycle.MutableLiveData
import app.appeal.AppealViewModels
import app.appeal.CreateAppealData
import app.appeal.CreateAppealDirections
import app.appeal.ActionCreateAppealFragmentToSelectAppealSubjectBottomSheetFragment
import app.profile.params.CreateAppealParams
import appeal.GetOrdersForAppealUseCase
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.map
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.databinding.ViewCreateAppealBinding
import ru.belmevo.profile.domain.CreateAppealUseCase
import ru.belmevo.profile.domain.GetAppealDataUseCase

internal class CreateAppealViewModel(
    val getOrdersForAppealUseCase: GetOrdersForAppealUseCase,
    private val createAppealUseCase: CreateAppealUseCase,
    private val getAppealDataUseCase: GetAppealDataUseCase,
    val inDestinations: CreateAppealDirections,
    val outDestinations: AppealViewModels
) : BaseViewModel() {

    private val appealDataMutable = MutableLiveData<Result<CreateAppealData>>()
    val appealData = appealDataMutable

    private val profileMutable = MutableLiveEvent<Profile>()
    val profile = profileMutable

    val ordersMutable = MutableLiveData<Result<List<OrderItem>>>()
    val orders = ordersMutable

    private val wrongFieldIdMutable = MutableLiveEvent<Int>()
    val wrongFieldId = wrongFieldIdMutable

    private val submitResultMutable = MutableLiveEvent<Result<Unit>>()
    val submitResult = submitResultMutable

    private val privacyPolicyErrorMutable = MutableLiveEvent<Unit>()
    val privacyPolicyError = privacyPolicyErrorMutable

    /**
     * Read here only, when opening the subject sheet, where it is passed as the current pick;
     * nothing in this class sets it.
     */
    var selectedAppealCode: String? = null

    fun loadAppealData(appealCode: String) {
        // Each emitted result is rebuilt as the matching Result kind, so loading and failure pass
        // through unchanged.
        appealDataMutable.launchLoadData(
            getAppealDataUseCase.executeFlow(GetAppealDataUseCase.Params(appealCode), null).map { result ->
                when (result) {
                    is Result.Loading -> Result.loading()
                    is Result.Failure -> Result.failure(result.throwable)
                    is Result.Success -> {
                        val data = result.value
                        // Set inside the mapping, so the profile event fires before the same
                        // success reaches appealData, once per successful emission.
                        profileMutable.value = data.profile
                        Result.success(data)
                    }
                }
            }
        )
    }

    /**
     * The form's values for the appeal, or null while a field is wrong (every wrong field shows its error and the
     * screen scrolls to the first, through wrongFieldId) or the consent is not given (privacyPolicyError: the consent message).
     */
    fun getData(form: ViewCreateAppealBinding, subjectId: String?, appealCode: String): CreateAppealParams? = with(form) {
        // listOfNotNull drops the subject and order-number layouts while their containers are
        // hidden, so hidden fields are never checked.
        val fields = listOfNotNull(
            textInputLayoutAppealSubject.takeIf { constraintLayoutAppealSubject.isVisible },
            textInputLayoutName,
            textInputLayoutPhone,
            textInputLayoutEmail,
            textInputLayoutOrderNumber.takeIf { frameLayoutOrderNumber.isVisible },
            textInputLayoutMessage
        )
        // A field is wrong when handleResult returns false. The filter keeps form order, so if
        // name and email are both wrong, the name's layoutId is sent.
        val wrongFields = fields.filterNot { it.handleResult() }
        when {
            wrongFields.isNotEmpty() -> {
                wrongFieldIdMutable.value = wrongFields.first().layoutId
                null
            }
            // Checked only after every field passes, so field errors win over a missing consent; a
            // hidden checkbox never blocks.
            checkBoxPrivacyPolicy.isVisible && !checkBoxPrivacyPolicy.isChecked -> {
                privacyPolicyErrorMutable.value = Unit
                null
            }
            else -> CreateAppealParams(
                appealCode = appealCode,
                subjectId = subjectId.orEmpty(),
                name = textInputLayoutName.text,
                phone = textInputLayoutPhone.text,
                email = textInputLayoutEmail.text,
                orderNumber = textInputLayoutOrderNumber.text.takeIf { frameLayoutOrderNumber.isVisible && it.isNotEmpty() },
                message = textInputLayoutMessage.text,
                sendToManager = linearLayoutCheckbox.isVisible && checkboxSendToManager.isChecked
            )
        }
    }

    /** Sends the appeal (v1/appeal/create); a form that getData refused sends nothing. */
    fun createAppeal(params: CreateAppealParams?) {
        // getData returns null after its error events, so nothing is sent.
        params ?: return
        submitResultMutable.launchLoadData(createAppealUseCase.executeFlow(params, null))
    }

    /** The subject list of the loaded appeal type, with the current pick marked. */
    fun openAppealSubjects() {
        // Returns quietly while appealData is unset or holds no success value.
        val appealType = appealData.value?.valueOrNull?.appealType ?: return
        navigate(
            NavigationCommand.To(
                ActionCreateAppealFragmentToSelectAppealSubjectBottomSheetFragment(
                    appealType.subjects.toTypedArray(),
                    appealType.subjectListTitle ?: appealType.title,
                    selectedAppealCode
                )
            )
        )
    }

    // The consent's three documents, in the order the app's provider hands them to the documents
    // navigation (DocumentsHomeProvider).
    fun openUserAgreement() = navigate(outDestinations.toUserAgreement())

    fun openPrivacyPolicy() = navigate(outDestinations.toPrivacyPolicy())

    fun openBonusProgramInfo() = navigate(outDestinations.toBonusProgramInfo())
}
