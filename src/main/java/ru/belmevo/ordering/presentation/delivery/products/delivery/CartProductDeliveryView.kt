/*
 * Shows a vertical block of tabs and a pager for a cart product's delivery types, with the pager
 * fed by its own adapter. The listener and inventory formatter are lateinit, so the owner must
 * assign them before anything reads them. createScaledTitle reads the current tab title sizes and
 * shrinks a given title to match the smallest.
 */
package ru.belmevo.ordering.presentation.delivery.products.delivery

import cart.delivery.ui.DeliveryTypeAdapter
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.TabsPagerBinding
import app.formatters.InventoryPeriodText
import ordering.delivery.products.DeliveryProductsActionListener

class CartProductDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    lateinit var actionListener: DeliveryProductsActionListener
    lateinit var shopInventoryFormatter: InventoryPeriodText
    internal var tabIndex = initialTabIndex
    val binding = TabsPagerBinding.inflate(LayoutInflater.from(this.context), this)
    val deliveryTypesAdapter = DeliveryTypeAdapter()

    init {
        orientation = VERTICAL

        with(binding) {
            viewPager.adapter = deliveryTypesAdapter
            // Keeps one page next to the current one attached instead of recreating it.
            viewPager.offscreenPageLimit = 1
        }
    }

    // Smallest title text size among the tabs; a missing title counts as 0.
    private val tabMinTextSize: Float
        get() {
            val sizes = (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)?.view?.getChildAt(1) as? TextView }
            return sizes.minOf { it?.textSize ?: 0f }
        }

    // Scales the title down to the smallest tab text size.
    fun createScaledTitle(textView: TextView): SpannedString {
        val spannable = SpannableString(textView.text)
        // A zero minimum, such as a tab with no title, skips scaling and copies the text
        // unchanged. For example, with tab titles at 42 px and 36 px and this view at 42 px, a 36
        // px span covers the whole text. A 36.7 px minimum is truncated to 36.
        tabMinTextSize.takeIf { it != 0f }?.let { minSize ->
            with(textView) {
                if (minSize != textSize) {
                    spannable.setSpan(AbsoluteSizeSpan(minSize.toInt()), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }

        return SpannedString(spannable)
    }

    companion object {
        private const val initialTabIndex = 0
    }
}
