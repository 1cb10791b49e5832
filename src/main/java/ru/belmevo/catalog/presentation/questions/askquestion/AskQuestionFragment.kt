/*
 * Once the view is ready, loads the product and the profile for args.productId through
 * AskQuestionViewModel, then fills the header and the still-empty contact fields from them. Photos
 * picked through ImagePickerHelper are added to PhotoUploadAdapter at once and uploaded by the
 * view model, whose uploadedPhoto results update the same adapter. Send hands the input layouts,
 * the uploaded photos and the switch's state to the view model. sendQuestionResult then keeps the
 * button disabled while loading and shows a dialog or a snackbar when done.
 */
package ru.belmevo.catalog.presentation.questions.askquestion

import android.os.Bundle
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.navArgs
import app.result.Result2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.FragmentAskQuestionBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.questions.askquestion.listing.adapters.PhotoUploadAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.load
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import screen.tracking.ScreenInfo
import visibility.VisibilityListener

/**
 * The new question about a product: the product on top; the question, e-mail and name (prefilled from a
 * signed-in profile), photos, "hide my name"; "send" is enabled once the rules are accepted. A sent question shows a
 * thank-you dialog, and closing it returns to where the form was opened from.
 */
class AskQuestionFragment : BaseCatalogFragment(R.layout.fragment_ask_question) {

    val binding by viewBinding(FragmentAskQuestionBinding::bind)
    val args by navArgs<AskQuestionFragmentArgs>()
    val viewModel: AskQuestionViewModel by appViewModels()

    /**
     * Both must be assigned before first use: photoUploadAdapter in onSetupLayout, and
     * analyticScreenHelper whenever the picker asks for it.
     */
    lateinit var photoUploadAdapter: PhotoUploadAdapter
    lateinit var analyticScreenHelper: VisibilityListener

    override val screenInfo: ScreenInfo = ScreenInfo("ProductQuestion", "13")

    /**
     * The helper is created with the fragment itself, before any lateinit field can be set. It
     * therefore gets analyticScreenHelper as a lambda that reads the field only when called;
     * reading the field here would throw UninitializedPropertyAccessException.
     */
    private val imagePickerPlugin = ImagePickerHelper(
        this,
        object : ImagePickerHelper.ImagePickerListener {
            override fun onImagePicked(file: File) {
                // The first argument is the pick time in milliseconds, and the photo appears in
                // the list before its upload starts.
                val photo = PhotoUploadItem.UploadedPhoto(System.currentTimeMillis(), file)
                photoUploadAdapter.addPhoto(photo)
                viewModel.sendPhoto(photo)
            }

            override fun onPickerCancelled() = Unit
        },
        { analyticScreenHelper },
    )

    override fun onViewReady() {
        viewModel.loadData(args.productId)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.productInfoResult) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // The name and photo are set only when the result holds a product.
            result.valueOrNull?.product?.let { product ->
                binding.textViewProductName.text = product.name
                binding.imageViewProductPhoto.load(product.primaryPhotoUrl)
            }
        }
        // A signed-in user's e-mail and name fill the fields that are still empty.
        observe(viewModel.simpleProfile) { result ->
            val profile = result.valueOrNull ?: return@observe
            if (binding.textInputLayoutEmail.text.isEmpty()) binding.textInputLayoutEmail.editText?.setText(profile.email)
            if (binding.textInputLayoutName.text.isEmpty()) binding.textInputLayoutName.editText?.setText(profile.firstName)
        }
        observe(viewModel.uploadedPhoto) { photo -> photoUploadAdapter.updatePhoto(photo) }
        observe(viewModel.sendQuestionResult) { result ->
            binding.buttonSend.isEnabled = result !is Result2.Loading && binding.checkBox.isChecked
            // A success shows a dialog whose dismissal, by its button or any other way, calls
            // navigateBack; a failure shows the parsed error in a snackbar.
            when (result) {
                is Result2.Success -> MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.ask_question_sent_title)
                    .setMessage(R.string.ask_question_sent_body)
                    .setPositiveButton(R.string.ask_question_sent_button) { dialog, _ -> dialog.dismiss() }
                    .setOnDismissListener { viewModel.navigateBack() }
                    .show()
                is Result2.Failure -> showParsedErrorSnackbar(result.error)
                is Result2.Loading -> Unit
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            stateViewFlipper.setRetryMethod { viewModel.loadData(args.productId) }
            recyclerViewPhotos.adapter = photoUploadAdapter
            photoUploadAdapter.onAddPhotoClickListener = { imagePickerPlugin.showDialog() }
            // Deleting only removes the item from the adapter; the view model is not told.
            photoUploadAdapter.onDeletePhotoClickListener = { position -> photoUploadAdapter.removePhoto(position) }
            // Reload hands the same item to the view model's sendPhoto again.
            photoUploadAdapter.onReloadClickListener = { photo -> viewModel.sendPhoto(photo) }
            // Here the rules checkbox alone enables or disables send.
            checkBox.setOnCheckedChangeListener { _, isChecked -> buttonSend.isEnabled = isChecked }
            textViewRules.setOnClickListener { viewModel.openRules() }
            // Typing clears any error shown on the question field.
            textInputLayoutQuestion.editText?.doOnTextChanged { _, _, _, _ -> textInputLayoutQuestion.error = null }
            buttonSend.setOnClickListener {
                // The layouts themselves are passed, not their text, so the view model reads their
                // contents itself.
                viewModel.sendQuestion(
                    args.productId,
                    textInputLayoutQuestion,
                    textInputLayoutEmail,
                    textInputLayoutName,
                    photoUploadAdapter.getUploadedPhotos(),
                    switchView.isChecked
                )
            }
        }
    }
}
