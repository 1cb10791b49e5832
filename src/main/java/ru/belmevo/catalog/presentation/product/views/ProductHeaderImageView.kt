/*
 * Displays product media in a ViewPager2 with a page indicator and a placeholder image, from a
 * layout whose four required views are checked at construction. setCurrentItem maps a requested
 * item onto a pager position modulo the item count. It detaches the page callback around each jump
 * so the jump is not reported to it. The callback's currentPosition is saved and restored through
 * SavedState. adapter must be assigned before setCurrentItem is called.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding4.PageIndicatorBinding
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import catalog.product.ui.ProductMediaPageListener
import ru.belmevo.catalog.presentation.product.adapters.ProductMediaAdapter
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator
import viewlookup.ViewLookup.findChildViewById
import kotlin.math.abs

class ProductHeaderImageView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding: PageIndicatorBinding

    /**
     * Built with this view. It is unregistered and re-registered around each programmatic jump.
     */
    private val pageCallback: ProductMediaPageListener

    lateinit var adapter: ProductMediaAdapter

    /**
     * Set to the distance of the last jump that changed pages, and never cleared here.
     */
    var pendingPageShift: Int? = null

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_header_image, this)

        val root = this
        // Checked only for presence; the card is not kept in the binding.
        findChildViewById<MaterialCardView>(R.id.cardViewImageWrap, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cardViewImageWrap)}")
        val imageViewPlaceholder = findChildViewById<ImageView>(R.id.imageViewPlaceholder, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.imageViewPlaceholder)}")
        val pageIndicator = findChildViewById<PageIndicator>(R.id.pageIndicator, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.pageIndicator)}")
        val viewPager = findChildViewById<ViewPager2>(R.id.viewPagerImages, root)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.viewPagerImages)}")
        binding = PageIndicatorBinding(root, imageViewPlaceholder, pageIndicator, viewPager)
        pageCallback = ProductMediaPageListener(this)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            // Restores the base state first, then copies the saved page position into the
            // callback.
            super.onRestoreInstanceState(state.superState)
            pageCallback.currentPosition = state.position
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Without a base state nothing is saved, so the page position is lost in that case.
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState).apply {
            position = pageCallback.currentPosition
        }
    }

    /**
     * Does nothing with an empty adapter. Example: 5 items, pager at 12, item 8 gives realPosition
     * 3 and step 4. nextPosition is (12 / 5) * 5 + 3 = 13, so the shift is 1.
     */
    fun setCurrentItem(item: Int) {
        val adapterSize = adapter.items.size
        if (adapterSize != 0) {
            val realPosition = item % adapterSize
            with(binding.viewPager) {
                val currentPosition = currentItem
                val step = abs(item - currentPosition) % adapterSize
                if (step != 0) {
                    val nextPosition = (currentPosition / adapterSize) * adapterSize + realPosition
                    unregisterOnPageChangeCallback(pageCallback)
                    setCurrentItem(nextPosition, false)
                    registerOnPageChangeCallback(pageCallback)
                    val shift = nextPosition - currentPosition
                    pendingPageShift = shift
                } else {
                    unregisterOnPageChangeCallback(pageCallback)
                    // A zero step recentres the pager in the middle of twenty rounds of items. For
                    // example, 5 items and realPosition 3 land on 53.
                    setCurrentItem(adapterSize * 20 / 2 + realPosition, false)
                    registerOnPageChangeCallback(pageCallback)
                }
            }
        }
    }

    class SavedState : View.BaseSavedState {

        /**
         * Written and read as one int after the base state, in the same order.
         */
        var position = 0

        constructor(superState: Parcelable) : super(superState)
        constructor(parcel: Parcel) : super(parcel) {
            this.position = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(position)
        }

        companion object {

            @JvmField
            @Suppress("UNUSED")
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
