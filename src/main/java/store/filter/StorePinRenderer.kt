/*
 * Draws a store's map pin as a bitmap. It inflates a pin layout, puts the given icon in the logo
 * view, and shows a like badge only for a favorite state. It then renders the view into a square
 * bitmap wrapped as a map icon. Detail-level pins use the selected pin size, a larger, differently
 * shifted badge and the selected margin. Each call inflates a fresh view, so no view state carries
 * over between calls.
 */
package store.filter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import app.map.marker.BitmapIcon
import app.store.model.StoreDetailFavoriteState
import app.store.model.StoreItemFavoriteState
import binding.ViewStorePinWithLikeBinding
import viewlookup.ViewLookup as ChildViews
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.maps.BitmapIcon as GoogleMapIcon
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.setMarginsRelative
import storemap.MapPinFactory
import ui.bitmap.renderToBitmap

internal class StorePinRenderer(private val context: Context) : MapPinFactory(context) {
    /**
     * Badge margins read once per renderer from dimension resources: unselected for ordinary pins,
     * selected for detail-level pins.
     */
    private val likeUnselectedMargin =
        context.resources.getDimensionPixelSize(R.dimen.like_unselected_margin)
    private val likeSelectedMargin =
        context.resources.getDimensionPixelSize(R.dimen.like_selected_margin)

    override fun createStoreIcon(
        pinIcon: Bitmap,
        favoriteState: Any?,
        isDetailLevel: Boolean
    ): BitmapIcon {
        // Only the two known favorite state types count; any other value, including null, hides
        // the badge.
        val isFavorite = when (favoriteState) {
            is StoreDetailFavoriteState -> favoriteState.isFavorite
            is StoreItemFavoriteState -> favoriteState.isFavorite
            else -> false
        }

        // Inflated without a parent, so the root's layout params are set by hand below.
        val view: View = inflater.inflate(R.layout.view_store_pin_with_like, null, false)
        
        // Both child views are required; a missing one throws with its resource name in the
        // message.
        val imageViewLike = ChildViews.findChildViewById<ImageView>(R.id.imageViewLike, view)
        if(imageViewLike == null) throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageViewLike))
        val imageViewLogo = ChildViews.findChildViewById<ImageView>(R.id.imageViewLogo, view)
        if(imageViewLogo == null) throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageViewLogo))
        
        // The layout root must be a FrameLayout, or this cast throws.
        val rootView = view as FrameLayout

        val binding = ViewStorePinWithLikeBinding(rootView, imageViewLike, imageViewLogo)

        val viewSize = if (isDetailLevel) selectedPinSize else pinSize
        // The square bitmap adds pinMargin to the logo size, e.g. a pin size of 40 and a margin of
        // 8 give a 48-pixel side.
        val bitmapSize = viewSize + pinMargin

        binding.root.layoutParams = ViewGroup.LayoutParams(bitmapSize, bitmapSize)

        // Detail pins scale the badge 1.5 times and shift it -2 on x and +2 on y. Other pins keep
        // scale 1 and shift it 6 on x and -6 on y.
        val (viewScale, viewTranslationX) = if (isDetailLevel) {
            1.5f to -2f
        } else {
            1f to 6f
        }
        val viewMarginTop = if (isDetailLevel) likeSelectedMargin else likeUnselectedMargin
        // Top and end margins always take the same value for a given level.
        val viewMarginEnd = if (!isDetailLevel) likeUnselectedMargin else likeSelectedMargin

        binding.imageViewLike.setMarginsRelative(top = viewMarginTop, end = viewMarginEnd)
        binding.imageViewLike.visibility = if (isFavorite) View.VISIBLE else View.GONE
        binding.imageViewLike.scaleX = viewScale
        binding.imageViewLike.scaleY = viewScale
        binding.imageViewLike.translationX = viewTranslationX
        binding.imageViewLike.translationY = -viewTranslationX

        // The logo fills viewSize, leaving pinMargin of the bitmap outside it.
        binding.imageViewLogo.updateLayoutParams {
            width = viewSize
            height = viewSize
        }

        binding.imageViewLogo.setImageBitmap(pinIcon)
        // Rendered at bitmapSize, matching the root layout params set above.
        val bitmap = binding.root.renderToBitmap(bitmapSize)
        return BitmapIcon(GoogleMapIcon(BitmapDescriptorFactory.fromBitmap(bitmap)))
    }
}
