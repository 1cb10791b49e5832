/*
 * Backs the review form. loadAllData loads the product, and each successful product result starts
 * the review scheme and profile loads. sendPhoto uploads a picked photo for that product and
 * re-emits the photo on each status change. sendFeedback checks the form against the loaded scheme
 * and submits it through createReviewUseCase. Check failures go out on three events: ratingEvent
 * carries string resource ids, photoEvent carries ids of the input layouts to mark, and closeEvent
 * signals a failed photo. Both sendPhoto and sendFeedback return silently until a product, and for
 * sendFeedback also a scheme, is loaded.
 */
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
import app.mappers.UiProfileMapper
import catalog.params.CreateReviewParams
import kz.belmevo.android.app.R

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
     * sendPhoto and sendFeedback go ahead only when valueOrNull on this result yields a product.
     */
    private val productData = MutableLiveData<Result2<ProductWithDetails>>()
    val productLiveData: LiveData<Result2<ProductWithDetails>> = productData

    private val schemeData = MutableLiveData<Result2<ReviewScheme>>()
    val schemeLiveData: LiveData<Result2<ReviewScheme>> = schemeData

    private val createReviewResultData = MutableLiveEvent<Result2<Review>>()
    val createReviewResultLiveData: LiveData<Result2<Review>> = createReviewResultData

    /**
     * Carries string resource ids of validation messages.
     */
    private val ratingEventData = MutableLiveEvent<Int>()
    val ratingEventLiveData: LiveData<Int> = ratingEventData

    /**
     * Carries view ids of the text input layouts whose required field is empty.
     */
    private val photoEventData = MutableLiveEvent<Int>()
    val photoEventLiveData: LiveData<Int> = photoEventData

    /**
     * Posted by sendFeedback when any photo has FAILURE status.
     */
    private val closeEventData = MutableLiveEvent<Unit>()
    val closeEventLiveData: LiveData<Unit> = closeEventData

    /**
     * Receives the same photo object again after each change of its status.
     */
    private val questionEventData = MutableLiveEvent<PhotoUploadItem.UploadedPhoto>()
    val questionEventLiveData: LiveData<PhotoUploadItem.UploadedPhoto> = questionEventData

    private val profileEventData = MutableLiveEvent<Result2<RegistrationData>>()
    val profileEventLiveData: LiveData<Result2<RegistrationData>> = profileEventData

    var selectedPhotoIds: List<Int?>? = null

    var removedPhotoIds: List<Int?>? = null

    /**
     * Mutates the given photo in place: the flow's Loading maps to UPLOADING, Success stores the
     * server id and maps to DONE, and Failure maps to FAILURE. Every state is then set on the
     * photo and emitted.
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
                            // The id is set before the status is applied, so the emitted DONE
                            // photo already carries it; sendFeedback later sends these ids.
                            photo.serverId = it.value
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

    fun loadAllData(productId: String) {
        viewModelScope.launch {
            val paramsLoad = GetProductByIdUseCase.Params(productId = productId)
            val productFlow = getProductByIdUseCase.executeFlow(paramsLoad)
            productFlow
                .collect {
                    // Every emission, including loading and failure, replaces the product result.
                    productData.value = it
                    if (it is Result2.Success) {
                        // These loads run once for each Success the flow emits, so a flow that
                        // emits two successes loads the scheme and the profile twice.
                        loadReviewScheme(productId)

                        // Fills profileEventData from the profile use case called with
                        // Params(false), converting the result with uiProfileMapper.map.
                        profileEventData.launchLoadData({
                            getSimpleProfileUseCase.execute(ProfileLoadUseCase.Params(false))
                        }, uiProfileMapper::map)
                    }
                }
        }
    }

    /** The review form's scheme (rating details, author details, which texts are required) for the product. */
    fun loadReviewScheme(productId: String) {
        // The result lands in schemeData, which sendFeedback needs before it does anything.
        launchLoadData(schemeData, getReviewSchemeUseCase.executeFlow(ProductDetailsUseCase.Params(productId = productId)))
    }

    /**
     * Checks the form in the order the screen shows it and sends the review: a rating first, then the required rating
     * details, the required texts, the photos (a failed one asks to retry, one still uploading to wait), the required
     * author details, name and city, and the publication rules' consent. [ratingDetails] and [authorDetails] hold the
     * picked value per scheme item (a rating detail's value, an author detail's index into its values), null if none.
     */
    fun sendFeedback(
        name: String,
        city: String,
        hideMyData: Boolean,
        isRecommend: Boolean,
        body: String,
        pros: String,
        cons: String,
        rating: Int,
        ratingDetails: List<Int?>,
        authorDetails: List<Int?>,
        photos: List<PhotoUploadItem.UploadedPhoto>,
        isRulesAccepted: Boolean
    ) {
        // Without both a product and a scheme, nothing is posted and nothing is sent.
        val product = productData.value?.valueOrNull?.product ?: return
        val scheme = schemeData.value?.valueOrNull ?: return
        // A rating of 0 means no star was picked.
        if (rating == 0) return ratingEventData.postEvent(R.string.create_review_zero_rating_error)
        val ratingParams = ArrayList<RatingDetailParam>()
        // The picked values are matched to scheme items by index, and a shorter list reads as not
        // picked. For example, with scheme [A required, B optional], the list [4] gives [A=4] and
        // skips B, while [null, 3] posts the error for A.
        scheme.ratingDetails.forEachIndexed { index, item ->
            val value = ratingDetails.getOrNull(index)
            if (value != null) ratingParams.add(RatingDetailParam(item.id, value))
            else if (item.isRequired) return ratingEventData.postEvent(R.string.create_review_empty_product_details)
        }
        // Only the first blank required text is reported, checked in the order body, then pros,
        // then cons.
        val fieldErrorId = when {
            scheme.isBodyRequired && body.isBlank() -> R.id.textInputLayoutReviewBody
            scheme.isProsRequired && pros.isBlank() -> R.id.textInputLayoutReviewProc
            scheme.isConsRequired && cons.isBlank() -> R.id.textInputLayoutReviewCons
            else -> null
        }
        if (fieldErrorId != null) return photoEventData.postEvent(fieldErrorId)
        // Failed photos are checked before uploading ones, so one FAILURE and one UPLOADING photo
        // post the close event.
        if (photos.any { it.status == PhotoUploadStatus.FAILURE }) return closeEventData.postEvent(Unit)
        if (photos.any { it.status == PhotoUploadStatus.UPLOADING }) return ratingEventData.postEvent(R.string.wait_for_uploading_error)
        val authorParams = ArrayList<AuthorDetailParam>()
        scheme.authorDetails.forEachIndexed { index, item ->
            val selection = authorDetails.getOrNull(index)
            // The selection is used as an index into item.values, so it must be within that list
            // or the lookup throws.
            if (selection != null) authorParams.add(AuthorDetailParam(item.id, item.values[selection]))
            else if (item.isRequired) return ratingEventData.postEvent(R.string.create_review_empty_author_details)
        }
        if (name.isBlank()) return photoEventData.postEvent(R.id.textInputLayoutReviewerName)
        if (city.isBlank()) return photoEventData.postEvent(R.id.textInputLayoutReviewerCity)
        if (!isRulesAccepted) return ratingEventData.postEvent(R.string.create_review_policy_agreement_error)
        // The photo server ids keep the order of the photos list.
        val params = CreateReviewParams(
            product.id, rating, ratingParams, body, pros, cons, isRecommend, photos.map { it.serverId }, authorParams,
            name, city, hideMyData
        )
        // The result of the send is posted to createReviewResultLiveData.
        launchLoadData(createReviewResultData, createReviewUseCase.executeFlow(CreateReviewUseCase.Params(product, params)))
    }

    /** Closing the "review sent" dialog returns to where the form was opened from. */
    fun sendReviewCreatedEvent() = navigateBack()

    fun closeScreen() = navigateBack()

    fun openPrivacyPolicy() = navigate(createReviewOutDestinations.getPrivacyPolicyScreen())

    fun openPublicationRules() = navigate(createReviewOutDestinations.getPublicationRulesScreen())

    /** The city picker; its choice comes back as the "select_geo_request_code" fragment result. */
    fun openGeoSelectScreen() = navigate(createReviewOutDestinations.getGeoSelectScreen())
}
