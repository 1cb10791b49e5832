/*
 * Builds an intent for the library's ImagePickerActivity from the mutable settings and hands it to
 * a caller callback in pickImage. When imageProvider is BOTH, a dialog first asks for camera or
 * gallery. The choice is written back into imageProvider, so later calls skip the dialog and go
 * straight to the intent. Cancel and the negative button send null, which ends without calling
 * back.
 */
package ui.imagepicker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import imagepicker.ImageProviderCallback
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class ImagePicker(
	fragment: BaseFragment
) {

	/**
	 * Resolved at construction, so the fragment must already be attached to an activity or
	 * requireActivity throws.
	 */
	private val activity = fragment.requireActivity()
	var imageProvider = ImageProvider.BOTH
	private val mimeTypes = emptyArray<String>()
	var cropEnabled = false
	var maxWidth = 0
	var maxHeight = 0

	private fun createIntent(): Intent {
		// Crop ratio, size limit and save directory are fixed here; only the provider, crop flag
		// and maximum dimensions come from the fields.
		return Intent(activity, ImagePickerActivity::class.java).apply {
			val bundle = Bundle()
			bundle.putSerializable("extra.image_provider", imageProvider)
			bundle.putStringArray("extra.mime_types", mimeTypes)
			bundle.putBoolean("extra.crop", cropEnabled)
			bundle.putFloat("extra.crop_x", 0F)
			bundle.putFloat("extra.crop_y", 0F)
			bundle.putInt("extra.max_width", maxWidth)
			bundle.putInt("extra.max_height", maxHeight)
			bundle.putLong("extra.image_max_size", 0)
			bundle.putString("extra.save_directory", null)
			putExtras(bundle)
		}
	}

	fun pickImage(onResult: (Intent) -> Unit) {
		when (imageProvider) {
			ImageProvider.BOTH -> {
				val imageProviderCallback = object : ImageProviderCallback<ImageProvider> {
					override fun onImageProvided(imageProvider: ImageProvider?) {
						imageProvider?.let {
							this@ImagePicker.imageProvider = it
							onResult(createIntent())
						}
					}
				}
				val dialogView = LayoutInflater.from(activity)
					.inflate(R.layout.dialog_choose_app, null)
				val alertDialog = AlertDialog.Builder(activity)
					.apply {
						setTitle(R.string.title_choose_image_provider)
						setView(dialogView)
						setOnCancelListener {
							imageProviderCallback.onImageProvided(null)
						}
						setNegativeButton(R.string.action_cancel) { _, _ ->
							imageProviderCallback.onImageProvided(null)
						}
						setOnDismissListener { }
					}
					.show()

				dialogView.findViewById<View>(R.id.lytCameraPick).setOnClickListener {
					// Dismissing rather than cancelling does not fire the cancel listener, so the
					// callback runs once with the chosen provider.
					alertDialog.dismiss()
					imageProviderCallback.onImageProvided(ImageProvider.CAMERA)
				}
				dialogView.findViewById<View>(R.id.lytGalleryPick).setOnClickListener {
					alertDialog.dismiss()
					imageProviderCallback.onImageProvided(ImageProvider.GALLERY)
				}
			}
			else -> onResult(createIntent())
		}
	}
}
