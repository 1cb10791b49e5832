/*
 * Shows a bottom sheet offering camera or gallery for a fragment held only through a weak
 * reference, and starts the chosen image picker through a result launcher registered when the
 * helper is built. Picker results come back through that launcher and go to the listener as a file
 * or a cancellation. The dialog field is set on show and cleared by the dismiss listener. Once an
 * OnPauseEvent arrives, the fragment reference and the launcher are both dropped, so later calls
 * launch nothing and a new helper is needed.
 */
package ru.belmevo.subfeatureimagepicker.pluginframework

import visibility.VisibilityListener as AnalyticScreenHelper
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as IntentContract
import view.RootLayoutHolder
import app.theme.createBottomSheetDialog
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.io.File
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ui.imagepicker.ImagePicker
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import screen.tracking.ScreenInfo

class ImagePickerHelper(
    fragment: BaseFragment,
    private val imagePickerListener: ImagePickerListener,
    private val analyticScreenHelperGetter: () -> AnalyticScreenHelper,
    private val getSnackbarMarginBottom: () -> Int = { 0 },
) : EventHandler {

    interface ImagePickerListener {
        fun onImagePicked(file: File)
        fun onPickerCancelled()
    }

    private val fragmentRef: WeakReference<BaseFragment> = WeakReference(fragment)
    var dialog: BottomSheetDialog? = null

    // Registered as the helper is built, and null if the fragment is already gone. RESULT_OK with
    // no data or no path is ignored. Result codes other than OK and CANCELED reach the listener as
    // nothing at all.
    private var pickerLauncher: ActivityResultLauncher<Intent>? = getFragment()?.registerForActivityResult(
        IntentContract(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Takes the path component of the returned Uri directly, so the File is built from
            // that string without going through a content resolver.
            val path = result.data?.data?.path
            if (path != null) {
                imagePickerListener.onImagePicked(File(path))
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            imagePickerListener.onPickerCancelled()
        }
    }

    // If the fragment is gone, the options are null and nothing launches, but the dialog is still
    // dismissed.
    fun onGalleryClicked() {
        createPickerOptions()?.run {
            cropEnabled = true
            imageProvider = ImageProvider.GALLERY
            // The picker hands over its Intent, and the launcher starts it; after a pause the
            // launcher is null, so the call is skipped.
            pickImage { pickerLauncher?.launch(it) }
        }
        dialog?.dismiss()
    }

    fun onCameraClicked() {
        trackTakePhotoClick()
        createPickerOptions()?.run {
            cropEnabled = true
            imageProvider = ImageProvider.CAMERA
            pickImage { pickerLauncher?.launch(it) }
        }
        dialog?.dismiss()
    }

    // Does nothing when the fragment or its context is gone. The delete action is hidden, and its
    // click only dismisses.
    fun showDialog() {
        getFragment()?.context?.run {
            val rootLayout = RootLayoutHolder.inflate(LayoutInflater.from(this))
            rootLayout.actionTakePhoto.setOnClickListener { onCameraClicked() }
            rootLayout.actionChooseImage.setOnClickListener { onGalleryClicked() }
            rootLayout.actionDeletePhoto.isVisible = false
            rootLayout.actionDeletePhoto.setOnClickListener {
                dialog?.dismiss()
            }
            val bottomSheetDialog = createBottomSheetDialog(rootLayout.rootLayout)
            // The dismiss listener clears the field, so later dismiss calls find null and do
            // nothing.
            bottomSheetDialog.setOnDismissListener(this@ImagePickerHelper::onDismiss)
            dialog = bottomSheetDialog
            bottomSheetDialog.show()
        }
    }

    // Only pause is handled, and it cannot be undone: the fragment and launcher are not restored
    // on resume.
    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnPauseEvent) {
            dialog?.dismiss()
            fragmentRef.clear()
            pickerLauncher = null
        }
    }

    private fun onDismiss(dialog: DialogInterface) {
        this.dialog = null
    }

    // Returns null without a fragment; otherwise output is capped at 1024 by 1024.
    fun createPickerOptions(): ImagePicker? {
        return getFragment()?.run {
            ImagePicker(this).apply {
                maxWidth = 1_024
                maxHeight = 1_024
            }
        }
    }

    fun getFragment(): BaseFragment? = fragmentRef.get()

    //region Analytics
    fun trackTakePhotoClick() {
        val analyticScreenHelper = analyticScreenHelperGetter()
        // Falls back to an empty screen name when the fragment has been released.
        val screenName = getFragment()?.getString(R.string.image_picker_take_photo).orEmpty()
        analyticScreenHelper.onHidden(
            ScreenInfo(screenName, "Camera")
        )
    }
    //endregion
}
