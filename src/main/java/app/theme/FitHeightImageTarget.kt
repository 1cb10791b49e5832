/*
 * Glide target that scales each loaded drawable to the given width and height with start alignment
 * before showing it. The scaling goes through FitHeightSideTransformation.BitmapAligner, and the
 * result is set on the image view as a plain bitmap.
 */
package app.theme

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.ImageViewTarget
import ru.belmevo.commonui.presentation.views.FitHeightSideTransformation

class FitHeightImageTarget(val width: Int, val height: Int, val imageView: ImageView) : ImageViewTarget<Drawable>(imageView) {

    override fun setResource(resource: Drawable?) {
        // A null resource is ignored, so the view keeps whatever image it already shows.
        resource ?: return
        val scaledBitmap = FitHeightSideTransformation.BitmapAligner.fitBitmap(
            FitHeightSideTransformation.Align.FIT_START,
            resource.toBitmap(),
            width,
            height
        )
        imageView.setImageBitmap(scaledBitmap)
    }

    /**
     * Clearing does nothing here, so the placeholder is not set and the last image stays visible.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

}
