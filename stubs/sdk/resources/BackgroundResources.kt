// Stands in for the VK kit's background helper (renamed package resources, not served): a modal sheet button's
// background, a rounded shape filled with the given color.
package resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object BackgroundResources {
    fun tintedBottomSheetBackground(context: Context, color: Int): Drawable = GradientDrawable().apply {
        cornerRadius = 8f * context.resources.displayMetrics.density
        setColor(color)
    }
}
