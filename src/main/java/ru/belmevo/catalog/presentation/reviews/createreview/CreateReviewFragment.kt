/*
 * Drives the create-review form for one product. onViewReady asks the view model to load
 * everything for the product id from the navigation arguments. onBindViewModel turns the resulting
 * LiveData streams into the product header, the form scheme, photo upload states, prefilled
 * profile data and submit feedback. onSetupLayout wires the views to the adapters and listeners,
 * and the submit button gathers every field into one sendFeedback call, whose validation events
 * come back carrying a string or view id that scrollToError maps to a field. Selections in the two
 * detail adapters are parked in the view model in onDestroyView and put back in onSetupLayout.
 */
package ru.belmevo.catalog.presentation.reviews.createreview

import screen.tracking.ScreenInfo
import app.reviews.ReviewDialogClickListener
import app.reviews.ReviewDialogDismissListener
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import geo.select2.GeoSelectContract as SelectGeoResult
import java.io.File
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import app.reviews.CreateReviewViewModel
import ru.belmevo.catalog.databinding.FragmentCreateReviewBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadItem
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadStatus
import ru.belmevo.catalog.presentation.questions.askquestion.listing.adapters.PhotoUploadAdapter
import ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters.AuthorDetailItemsAdapter
import ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters.ProductDetailItemAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import app.theme.addSectionDecoration
import app.theme.formatSpannable
import app.theme.link
import by.kirich1409.viewbindingdelegate.viewBinding
import visibility.VisibilityListener

class CreateReviewFragment : BaseCatalogFragment(R.layout.fragment_create_review) {

    private val binding by viewBinding(FragmentCreateReviewBinding::bind)

    private val navArgs by navArgs<CreateReviewArgs>()

    val viewModel: CreateReviewViewModel by appViewModels()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(pageType = "ProductFeedback")
    }

    /**
     * Must be assigned before onSetupLayout reaches setupCity, since reading a lateinit property
     * that is still unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectGeoResult: SelectGeoResult

    /**
     * These are used by onSetupLayout, the observers and the submit handler, so like
     * selectGeoResult they must be assigned before the layout is set up.
     */
    lateinit var authorDetailsAdapter: AuthorDetailItemsAdapter
    lateinit var productDetailsAdapter: ProductDetailItemAdapter
    lateinit var photoUploadAdapter: PhotoUploadAdapter
    lateinit var analyticScreenHelper: VisibilityListener

    /**
     * Built during construction with the fragment itself; the last argument is a lambda so
     * analyticScreenHelper is read only when the helper asks for it, not while its lateinit field
     * is still unassigned.
     */
    val imagePickerPlugin = ImagePickerHelper(
        this,
        object : ImagePickerHelper.ImagePickerListener {
            override fun onImagePicked(file: File) {
                val photo = PhotoUploadItem.UploadedPhoto(System.currentTimeMillis(), file)
                // The photo is added to the list before the upload starts, so its row already
                // exists when questionEventLiveData reports the upload status back through
                // updatePhoto.
                photoUploadAdapter.addPhoto(photo)
                uploadPhoto(photo)

                with(binding.contentCreateReview.recyclerViewProductPhotos) {
                    // Scrolls to the last position, itemCount minus one; with five items that is
                    // index 4.
                    smoothScrollToPosition(photoUploadAdapter.itemCount - 1)
                }
            }

            override fun onPickerCancelled() {
                // Do nothing
            }
        },
        { analyticScreenHelper },
    )

    override fun onViewReady() {
        // Loads the product and the scheme together, whereas the retry action set in onSetupLayout
        // reloads only the scheme.
        viewModel.loadAllData(navArgs.productId)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            observe(productLiveData) { result ->
                val isError = result is Result.Failure
                // Header and divider are hidden only for Failure, so they stay visible while the
                // product is still loading.
                binding.headerProductInfo.root.isVisible = !isError
                binding.dividerHeader.isVisible = !isError
                if (result is Result.Success) {
                    binding.headerProductInfo.apply {
                        productName.text = result.value.product.name
                        imageViewProductPhoto.load(result.value.product.primaryPhotoUrl)
                    }
                }
                // The scheme observer is attached only once the product result is Success or
                // Failure, never while it is Loading.
                if (result is Result.Success || isError) {
                    observe(schemeLiveData) {
                        renderLoadableResult(binding.stateViewFlipperCreateReview, it, false)

                        if (it is Result.Success) {
                            with(binding.contentCreateReview) {
                                val scheme = it.value
                                // A required field gets an asterisk appended to its hint and an
                                // empty-field error message; optional fields are left unchanged
                                // here.
                                if (scheme.isBodyRequired) {
                                    textInputLayoutReviewBody.hint = "${getString(R.string.create_review_body_hint)}*"
                                    textInputLayoutReviewBody.setEmptyError(getString(R.string.create_review_empty_description_error))
                                }
                                if (scheme.isProsRequired) {
                                    textInputLayoutReviewProc.hint = "${getString(R.string.create_review_pros_hint)}*"
                                    textInputLayoutReviewProc.setEmptyError(getString(R.string.create_review_empty_description_error))
                                }
                                if (scheme.isConsRequired) {
                                    textInputLayoutReviewCons.hint = "${getString(R.string.create_review_cons_hint)}*"
                                    textInputLayoutReviewCons.setEmptyError(getString(R.string.create_review_empty_description_error))
                                }
                                // Both detail lists come from the scheme, so they stay empty until
                                // a successful scheme arrives.
                                authorDetailsAdapter.submitList(scheme.authorDetails)
                                productDetailsAdapter.submitList(scheme.ratingDetails)
                            }
                        }
                    }
                }
            }

            observe(createReviewResultLiveData) {
                binding.contentCreateReview.buttonCreateReview.bindResult(it)
                val isLoading = it is Result.Loading
                when {
                    // Loading needs nothing beyond the button state bound above.
                    isLoading -> Unit
                    it is Result.Success -> {
                        MaterialAlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.create_review_created_dialog_title)
                            setMessage(R.string.create_review_created_dialog_body)
                            setPositiveButton(
                                R.string.create_review_created_dialog_button,
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            // The dismiss listener runs for any dismissal, not just the button, so
                            // the screen always goes back once the dialog closes.
                            setOnDismissListener(ReviewDialogDismissListener(this@CreateReviewFragment, 0))
                            show()
                        }
                    }

                    it is Result.Failure -> {
                        // A failure only shows the parsed error, leaving the form as filled so the
                        // user can submit again.
                        showParsedErrorSnackbar(it.error)
                    }
                }
            }

            observe(ratingEventLiveData) {
                // Rating events carry a string resource id, used both to pick the field to scroll
                // to and as the snackbar text.
                scrollToError(it)
                showErrorSnackbar(message = getString(it))
            }

            observe(photoEventLiveData) {
                // Photo events carry an id that scrollToError understands and show no snackbar.
                scrollToError(it)
            }

            observe(questionEventLiveData) { uploadedPhoto ->
                photoUploadAdapter.updatePhoto(uploadedPhoto)
                // Each status update replaces the matching row; only FAILURE adds a snackbar, and
                // the row's reload action goes back through uploadPhoto.
                if (uploadedPhoto.status == PhotoUploadStatus.FAILURE) {
                    showErrorSnackbar(message = getString(R.string.failed_photo_error))
                }
            }

            observe(closeEventLiveData) {
                // Passes the view's own id rather than a string id, which scrollToError matches
                // against textViewAddPhotos.id to jump to the photo section.
                scrollToError(binding.contentCreateReview.textViewAddPhotos.id)
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setMessage(R.string.failed_photos_dialog_body)
                    setPositiveButton(
                        R.string.dialog_positive_button,
                    ) { _, _ ->
                    }
                    setNegativeButton(
                        R.string.dialog_negative_button,
                    ) { _, _ ->
                    }
                    show()
                }
            }

            observe(profileEventLiveData) {
                // Name and city are prefilled only on success; other results leave the fields as
                // typed.
                if (it is Result.Success) {
                    with(binding.contentCreateReview) {
                        editTextReviewerCity.setText(it.value.territoryName)
                        editTextReviewerName.setText(it.value.firstName)
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitKeyboardInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.closeScreen()
            }

            // Retry reloads the scheme only, the result that drives this state flipper.
            stateViewFlipperCreateReview.setRetryMethod {
                viewModel.loadReviewScheme(navArgs.productId)
            }
            with(contentCreateReview) {
                recyclerViewAuthorDetails.apply {
                    adapter = authorDetailsAdapter
                    addSectionDecoration(R.dimen.create_review_author_details_spacing)
                }
                // The number beside the bar truncates the rating, so 3.5 shows as 3, the same
                // value sendFeedback receives.
                ratingBarSummaryRating.setOnRatingBarChangeListener { _, rating, _ ->
                    textViewSummaryRating.text = rating.toInt().toString()
                }
                // The hint explaining hidden data shows only while the switch is on.
                switchViewHideMyData.setOnCheckedChangeListener { _, isChecked ->
                    textViewHideMyDataHint.isVisible = isChecked
                }
                recyclerViewProductDetails.apply {
                    adapter = productDetailsAdapter
                    addSectionDecoration(R.dimen.create_review_product_details_spacing)
                }
                recyclerViewProductPhotos.apply {
                    adapter = photoUploadAdapter
                    addSectionDecoration(R.dimen.photo_spacing)
                }

                setupCity()

                // All values are read at click time; the view model judges them and answers
                // through the result and event streams observed above.
                buttonCreateReview.setOnClickListener {
                    viewModel.sendFeedback(
                        editTextReviewerName.text.toString(),
                        editTextReviewerCity.text.toString(),
                        switchViewHideMyData.isChecked,
                        switchRecommendation.isChecked,
                        textInputLayoutReviewBody.editText?.text.toString(),
                        textInputLayoutReviewProc.editText?.text.toString(),
                        textInputLayoutReviewCons.editText?.text.toString(),
                        ratingBarSummaryRating.rating.toInt(),
                        productDetailsAdapter.selectedValues,
                        authorDetailsAdapter.selectedIndices,
                        photoUploadAdapter.getUploadedPhotos(),
                        checkboxRulesAgreement.isChecked,
                    )
                }

                photoUploadAdapter.apply {
                    // Method references route the adapter's add, delete and reload taps to this
                    // fragment's handlers.
                    onAddPhotoClickListener = ::openImagePickerDialog
                    onDeletePhotoClickListener = ::showDeletePhotoDialog
                    onReloadClickListener = ::uploadPhoto
                }

                // Restores what onDestroyView saved: selectedPhotoIds fills the product-detail
                // adapter's selectedValues, and null means nothing was saved yet. Clearing first
                // keeps entries from being added twice when the view is created again.
                viewModel.selectedPhotoIds?.let {
                    productDetailsAdapter.selectedValues.apply {
                        clear()
                        addAll(it)
                    }
                }

                // Same restore for removedPhotoIds into the author-detail adapter's
                // selectedIndices, again cleared first and skipped when null.
                viewModel.removedPhotoIds?.let {
                    authorDetailsAdapter.selectedIndices.apply {
                        clear()
                        addAll(it)
                    }
                }
            }
        }
        setupAgreements()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // toList copies the adapters' collections, so the saved lists are snapshots that later
        // edits to the adapters do not change.
        viewModel.selectedPhotoIds = productDetailsAdapter.selectedValues.toList()
        viewModel.removedPhotoIds = authorDetailsAdapter.selectedIndices.toList()
    }

    private fun setupAgreements() {
        binding.contentCreateReview.textViewRulesAgreement.run {
            // LinkMovementMethod makes the clickable spans react to taps; without it the links
            // would render but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // formatSpannable fills the agreement string's placeholders with two spans, each
            // wrapping its label in a link that calls a view model action.
            text = context.formatSpannable(
                R.string.create_review_agreement,
                buildSpannedString {
                    link(viewModel::openPrivacyPolicy) {
                        append(
                            context.getString(
                                R.string.create_review_agreement_link_privacy_policy,
                            ),
                        )
                    }
                },
                buildSpannedString {
                    link(viewModel::openPublicationRules) {
                        append(
                            context.getString(
                                R.string.create_review_agreement_link_publication_rules,
                            ),
                        )
                    }
                },
            )
        }
    }

    // Scrolls to the field that matches the given error message or view id
    private fun scrollToError(messageRes: Int) = with(binding) {
        // The ids mix string resources from validation events with view ids; anything unmatched
        // yields 0, the top of the form.
        val scrollToY = with(contentCreateReview) {
            when (messageRes) {
                R.string.create_review_zero_rating_error -> textViewSummaryRating.top
                R.string.create_review_empty_product_details -> recyclerViewProductDetails.top
                R.string.create_review_empty_author_details -> recyclerViewAuthorDetails.top
                R.id.textInputLayoutReviewBody -> textInputLayoutReviewBody.top
                R.id.textInputLayoutReviewProc -> textInputLayoutReviewProc.top
                R.id.textInputLayoutReviewCons -> textInputLayoutReviewCons.top
                textViewAddPhotos.id -> textViewAddPhotos.top
                R.id.textInputLayoutReviewerName -> textInputLayoutReviewerName.top
                R.id.textInputLayoutReviewerCity -> textInputLayoutReviewerCity.top
                R.string.create_review_policy_agreement_error -> checkboxRulesAgreement.top
                else -> 0
            }
        }
        // Child tops are relative to the content container, so its own top is added: a field at
        // 300 inside content starting at 120 scrolls to 420.
        nestedScrollViewCreateReview.smoothScrollTo(0, contentCreateReview.root.top + scrollToY)
    }

    private fun setupCity() {
        with(binding.contentCreateReview) {
            // The geo screen reports back under this request key, and the chosen city's name
            // replaces the city field text.
            setFragmentResultListener(
                "select_geo_request_code",
                selectGeoResult.selectGeoResultListener { result ->
                    editTextReviewerCity.setText(result.city?.name)
                },
            )
            // Taps on viewCityClickableArea, not on the text field, open the geo selection screen.
            viewCityClickableArea.setOnClickListener { viewModel.openGeoSelectScreen() }
        }
    }

    private fun openImagePickerDialog() {
        imagePickerPlugin.showDialog()
    }

    private fun uploadPhoto(photo: PhotoUploadItem.UploadedPhoto) {
        // Serves both fresh picks and the reload action on a failed row.
        viewModel.sendPhoto(photo)
    }

    private fun showDeletePhotoDialog(position: Int) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(R.string.delete_photo_dialog_body)
            // Confirming hands the row position to ReviewDialogClickListener; the negative button
            // only closes the dialog.
            setPositiveButton(
                R.string.dialog_positive_button,
                ReviewDialogClickListener(this@CreateReviewFragment, position),
            )

            setNegativeButton(
                R.string.dialog_negative_button,
            ) { _, _ ->
            }
            show()
        }
    }
}
