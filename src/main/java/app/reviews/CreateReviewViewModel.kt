package app.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.ProductWithDetails
import app.catalog.ReviewScheme
import app.domain.usecases.ProductDetailsUseCase
import app.profile2.ProfileLoadUseCase
import app.result.Result2
import app.userinfo.RegistrationData
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.domain.CreateReviewUseCase
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.catalog.domain.UploadReviewPhotoUseCase
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadItem
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadStatus
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import x30.UiProfileMapper

/**
 * Exposes review state only as read-only LiveData. The private mutable holders are written solely
 * inside this class.
 */
class CreateReviewViewModel(
    private val getReviewSchemeUseCase: ProductDetailsUseCase,
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val createReviewUseCase: CreateReviewUseCase,
    private val uploadReviewPhotoUseCase: UploadReviewPhotoUseCase,
    private val createReviewOutDestinations: CreateReviewOutDestinations,
    private val getSimpleProfileUseCase: ProfileLoadUseCase,
    private val uiProfileMapper: UiProfileMapper
) : BaseViewModel() {

    /**
     * Product and scheme keep their latest Result2 in MutableLiveData.
     */
    private val productData = MutableLiveData<Result2<ProductWithDetails>>()
    val productLiveData: LiveData<Result2<ProductWithDetails>> = productData

    private val schemeData = MutableLiveData<Result2<ReviewScheme>>()
    val schemeLiveData: LiveData<Result2<ReviewScheme>> = schemeData

    /**
     * The create result, rating, photo, close, question and profile values use MutableLiveEvent
     * instead.
     */
    private val createReviewResultData = MutableLiveEvent<Result2<Review>>()
    val createReviewResult: LiveData<Result2<Review>> = createReviewResultData

    private val ratingEventData = MutableLiveEvent<Int>()
    val ratingEvent: LiveData<Int> = ratingEventData

    private val photoEventData = MutableLiveEvent<Int>()
    val photoEvent: LiveData<Int> = photoEventData

    private val closeEventData = MutableLiveEvent<Unit>()
    val closeEvent: LiveData<Unit> = closeEventData

    private val questionEventData = MutableLiveEvent<PhotoUploadItem.UploadedPhoto>()
    val questionEvent: LiveData<PhotoUploadItem.UploadedPhoto> = questionEventData

    private val profileEventData = MutableLiveEvent<Result2<RegistrationData>>()
    val profileEvent: LiveData<Result2<RegistrationData>> = profileEventData

    /**
     * Both photo id lists are null until assigned, which is distinct from an empty list.
     */
    var selectedPhotoIds: List<Int>? = null

    var removedPhotoIds: List<Int>? = null

    /**
     * Uploads only once productData holds a successful product; otherwise nothing is sent and no
     * status is posted.
     */
    fun sendPhoto(photo: PhotoUploadItem.UploadedPhoto) {
        viewModelScope.launch {
            productData.value?.valueOrNull?.product?.run {
                uploadReviewPhotoUseCase.executeFlow(
                    UploadReviewPhotoUseCase.Params(this, photo.file)
                ).collect {
                    when (it) {
                        is Result2.Loading -> PhotoUploadStatus.UPLOADING
                        is Result2.Success -> {
                            // The server id is set before DONE is posted, so an observer that sees
                            // DONE can read it.
                            photo.serverId = it.successResponse
                            PhotoUploadStatus.DONE
                        }
                        is Result2.Failure -> PhotoUploadStatus.FAILURE
                    }.apply {
                        photo.status = this
                        questionEventData.value = photo
                    }
                }
            }
        }
    }

    /**
     * Scheme and profile loads start only after the product arrives. They start again for each
     * further Success the product flow emits.
     */
    fun loadAllData(productId: String) {
        viewModelScope.launch {
            val paramsLoad = GetProductByIdUseCase.Params(productId = productId)
            val productFlow = getProductByIdUseCase.executeFlow(paramsLoad)
            productFlow
                .collect {
                    // Every emission is posted, including Loading and Failure, not just the final
                    // result.
                    productData.value = it
                    if (it is Result2.Success) {
                        val schemeFlow = getReviewSchemeUseCase
                            .executeFlow(ProductDetailsUseCase.ProductDetailsParams(productId = productId))
                        launchLoadData(schemeData, schemeFlow)

                        launchLoadDataMapped(profileEventData, uiProfileMapper) {
                            getSimpleProfileUseCase.execute(ProfileLoadUseCase.Params(false))
                        }
                    }
                }
        }
    }
}
