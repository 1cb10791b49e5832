package app.feedback.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.dialogs.CancelClickListener
import java.io.ByteArrayOutputStream
import xyz.dramenia.ItemResultHandler
import xyz.dramenia.ItemsResultHandler
import xyz.dramenia.OpenAppSettingsAction
import xyz.dramenia.ScreenshotButtonType
import xyz.dramenia.ScreenshotDialogType

/**
 * What a screenshot field's buttons do (at most three images in all): the attach button lists the gallery's
 * images to pick from (without the permission to read them it offers the app's settings), the screenshot button
 * hides the form and frames the app for a screenshot, then shows the form again. Each image joins the field as
 * its preview and its JPEG bytes.
 */
class ScreenshotAttachment(private val field: ScreenshotFormField) {

    fun runCommand(type: ScreenshotButtonType) {
        if (field.screenshotListAdapter.items.size >= MAX_IMAGES) {
            message(ScreenshotDialogType.MAX_SCREENSHOT_NUMBER, null)
            return
        }
        when (type) {
            ScreenshotButtonType.ATTACH -> attach()
            ScreenshotButtonType.SCREENSHOT -> takeScreenshot()
        }
    }

    private fun message(type: ScreenshotDialogType, callback: (() -> Unit)?) {
        val dialog = field.messageScreenshotDialog.get()
        dialog.dialogType = type
        dialog.callback = callback
        dialog.show()
    }

    private fun attach() {
        val activity = field.activity
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            message(ScreenshotDialogType.MISSING_PERMISSION, OpenAppSettingsAction(field))
            return
        }
        val dialog = field.screenshotPresenter
        val adapter = dialog.adapter
        adapter.selectedUris.clear()
        adapter.selectedPositions.clear()
        activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                adapter.selectedUris += Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0).toString())
            }
        }
        adapter.notifyDataSetChanged()
        dialog.dismissCallback = ItemsResultHandler(field)
        dialog.setOnDismissListener {
            // the picked images, in pick order; one that can't be read is left out
            val picked = adapter.selectedPositions.mapNotNull { position ->
                try {
                    activity.contentResolver.openInputStream(adapter.selectedUris[position])?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    null
                }?.let { imageData(it, ImageData.Source.GALLERY) }
            }
            if (picked.isNotEmpty()) dialog.dismissCallback?.invoke(picked)
        }
        dialog.show()
    }

    private fun takeScreenshot() {
        val holder = field.preview
        val form = holder.campaignDialogWrapper
        val dialog = holder.takeScreenshotDialog
        // the form steps aside while the app is framed, and comes back when the screen is closed
        form.show()
        dialog.callback = { bitmap -> ItemResultHandler(field).invoke(imageData(bitmap, ImageData.Source.SCREENSHOT)) }
        dialog.setOnCancelListener(CancelClickListener(holder, 1))
        dialog.show()
    }

    private fun imageData(bitmap: Bitmap, source: ImageData.Source): ImageData {
        val image = bitmap.scaleToFit()
        val bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        return ImageData(source, image, bytes)
    }

    private companion object {
        const val MAX_IMAGES = 3
    }
}
