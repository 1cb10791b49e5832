/*
 * Drives the screen for asking about a product: loadData fills the product and profile streams,
 * and sendPhoto starts one upload per picked photo, whose progress is written onto that same
 * UploadedPhoto and posted again through uploadedPhoto. sendQuestion checks the three fields and
 * submits the text with the server ids of photos whose upload reached DONE. A question may be sent
 * while photos are still uploading; those photos are left out.
 */
package ru.belmevo.catalog.presentation.questions.askquestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import app.catalog.ProductWithDetails
import app.catalog.askquestion.AskQuestionHost
import app.domain.usecases.SavePhotoUseCase
import livedata.MutableLiveEvent
import app.mappers.UiProfileMapper
import app.profile2.ProfileLoadUseCase
import app.result.Result2
import app.userinfo.RegistrationData
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.catalog.domain.SendQuestionUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * uploadQuestionPhotoUseCase and getSimpleProfileUseCase are public because the uploadPhoto and
 * getProfile extensions in other files can only reach public members.
 */
class AskQuestionViewModel(
    private val sendQuestionUseCase: SendQuestionUseCase,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    val uploadQuestionPhotoUseCase: SavePhotoUseCase,
    val askQuestionOutDestinations: AskQuestionHost,
    val getSimpleProfileUseCase: ProfileLoadUseCase,
    private val uiProfileMapper: UiProfileMapper,
) : BaseViewModel() {

    private val mutableProductInfoResult = MutableLiveData<Result2<ProductWithDetails>>()
    val productInfoResult: LiveData<Result2<ProductWithDetails>> = mutableProductInfoResult

    private val mutableSendQuestionResult = MutableLiveData<Result2<Unit>>()
    val sendQuestionResult: LiveData<Result2<Unit>> = mutableSendQuestionResult

    private val mutableDeletePhotoPosition = MutableLiveEvent<Int>()
    val deletePhotoPosition: MutableLiveEvent<Int> = mutableDeletePhotoPosition

    private val mutableSelectPhotoEvent = MutableLiveEvent<Unit>()
    val selectPhotoEvent: MutableLiveEvent<Unit> = mutableSelectPhotoEvent

    /**
     * Public for the same reason: uploadPhoto posts to it from outside the class.
     */
    val mutableUploadedPhoto = MutableLiveEvent<PhotoUploadItem.UploadedPhoto>()
    val uploadedPhoto: MutableLiveEvent<PhotoUploadItem.UploadedPhoto> = mutableUploadedPhoto

    private val mutableSimpleProfile = MutableLiveEvent<Result2<RegistrationData>>()
    val simpleProfile: MutableLiveEvent<Result2<RegistrationData>> = mutableSimpleProfile

    /** Loads the product the question is about and, to prefill the form, the signed-in user's profile. */
    fun loadData(productId: String) {
        launchLoadData(mutableProductInfoResult, getProductByIdUseCase.executeFlow(GetProductByIdUseCase.Params(productId)))
        mutableSimpleProfile.launchLoadData { uiProfileMapper.map(getProfile()) }
    }

    /** Uploads a picked photo; its status changes come through uploadedPhoto. */
    fun sendPhoto(photo: PhotoUploadItem.UploadedPhoto) {
        // The upload runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { uploadPhoto(photo) }
    }

    /**
     * Sends the question once its text, e-mail and name pass their checks, with the photos that uploaded; the
     * outcome comes through sendQuestionResult.
     */
    fun sendQuestion(
        productId: String,
        question: ValidationTextInputLayout,
        email: ValidationTextInputLayout,
        name: ValidationTextInputLayout,
        photos: List<PhotoUploadItem.UploadedPhoto>,
        hideMyData: Boolean
    ) {
        // map calls handleResult on all three fields before all reads the results, so each field
        // is checked even after an earlier one fails; any false stops the send.
        if (!listOf(question, email, name).map { it.handleResult() }.all { it }) return
        // Only finished uploads count; for example, three photos with one DONE give a single id.
        val photoIds = photos.filter { it.status == PhotoUploadStatus.DONE }.map { it.serverId }
        // An empty id list is passed as null, so Params gets null rather than an empty list.
        launchLoadData(
            mutableSendQuestionResult,
            sendQuestionUseCase.executeFlow(
                SendQuestionUseCase.Params(productId, photoIds.ifEmpty { null }, question.text, email.text, name.text, hideMyData)
            )
        )
    }

    /** The rules of publication. */
    fun openRules() = navigate(askQuestionOutDestinations.getRulesScreen())
}
