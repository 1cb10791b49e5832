/*
 * Waits for the next global layout of the holder's root view, then loads imageUrl into its image
 * view.
 */
package comparison2

import android.view.ViewTreeObserver
import ru.belmevo.catalog.presentation.comparison.listing.viewholders.ComparisonProductViewHolder
import ru.belmevo.commonui.extensions.load

class ImageLoadOnLayoutListener(
    private val holder: ComparisonProductViewHolder,
    private val imageUrl: String?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val self: ViewTreeObserver.OnGlobalLayoutListener = this

    override fun onGlobalLayout() {
        // Unregistered first, so later layout passes do not load the image again.
        holder.binding.root.viewTreeObserver.removeOnGlobalLayoutListener(self)
        holder.binding.imageView.load(imageUrl)
    }
}
