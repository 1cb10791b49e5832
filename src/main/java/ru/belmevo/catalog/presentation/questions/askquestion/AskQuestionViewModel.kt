package ru.belmevo.catalog.presentation.questions.askquestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
 * uploadQuestionPhotoUseCase, getSimpleProfileUseCase and mutableUploadedPhoto stay non-private
 * because the getProfile and uploadPhoto extensions in sibling files read them.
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
     * Public so the uploadPhoto extension can post each status change of an item.
     */
    val mutableUploadedPhoto = MutableLiveEvent<PhotoUploadItem.UploadedPhoto>()
    val uploadedPhoto: MutableLiveEvent<PhotoUploadItem.UploadedPhoto> = mutableUploadedPhoto

    private val mutableSimpleProfile = MutableLiveEvent<Result2<RegistrationData>>()
    val simpleProfile: MutableLiveEvent<Result2<RegistrationData>> = mutableSimpleProfile
}
