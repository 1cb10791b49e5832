package app.reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.ProductWithDetails
import app.catalog.ReviewScheme
import app.domain.usecases.ProductDetailsUseCase
import app.profile2.ProfileLoadUseCase
import app.result.Result2 as Result
import kotlinx.coroutines.launch
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.catalog.domain.UploadReviewPhotoUseCase
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadItem
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadStatus
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CreateReviewViewModel(
    private val getProductByIdUseCase: GetProductByIdUseCase,
    private val getReviewSchemeUseCase: ProductDetailsUseCase,
    private val getSimpleProfileUseCase: ProfileLoadUseCase,
    private val uploadReviewPhotoUseCase: UploadReviewPhotoUseCase,
    val productData: MutableLiveData<Result<ProductWithDetails>> = MutableLiveData(),
    val schemeData: MutableLiveData<Result<ReviewScheme>> = MutableLiveData(),
    val uiProfileMapper: UIProfileMapper,
    val profileEvent: MutableLiveData<Result<UIProfile>>,
    val questionEvent: MutableLiveData<PhotoUploadItem.UploadedPhoto> = MutableLiveData(),
) : BaseViewModel() {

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
                        is Result.Loading -> PhotoUploadStatus.UPLOADING
                        is Result.Success -> {
                            // The server id is set before DONE is posted, so an observer that sees
                            // DONE can read it.
                            photo.serverId = it.successResponse
                            PhotoUploadStatus.DONE
                        }
                        is Result.Failure -> PhotoUploadStatus.FAILURE
                    }.apply {
                        photo.status = this
                        questionEvent.value = photo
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
                    if (it is Result.Success) {
                        val schemeFlow = getReviewSchemeUseCase
                            .executeFlow(ProductDetailsUseCase.ProductDetailsParams(productId = productId))
                        launchLoadData(schemeData, schemeFlow)

                        launchLoadDataMapped(profileEvent, uiProfileMapper) {
                            getSimpleProfileUseCase.execute(ProfileLoadUseCase.Params(false))
                        }
                    }
                }
        }
    }
}
