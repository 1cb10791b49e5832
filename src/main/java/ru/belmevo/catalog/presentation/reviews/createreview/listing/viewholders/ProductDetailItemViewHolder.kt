/*
 * Rebuilds a rating bar for one product detail on every bind. It fills the bar's container with
 * one radio item per value, with dividers between them, then sets the title and end labels. It
 * also routes the bar's selection callback out together with this row's position. A click goes
 * from the item's listener to the bar's newValueSelected and then on to saveSelectedValue.
 */
package ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import android.widget.FrameLayout
import databinding.ItemProductDetailSelectableBinding
import app.binding4.RadioItemBinding2
import app.binding4.ViewOnlyBinding
import kz.belmevo.android.app.R
import app.catalog.ProductRatingDetailItem
import ui.viewbinding.ViewBindingDelegate

class ProductDetailItemViewHolder(
    parent: ViewGroup,
    private val saveSelectedValue: ((adapterPosition: Int, selectedPosition: Int) -> Unit)
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_product_detail_selectable)) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemProductDetailSelectableBinding.bind(viewHolder.itemView)
    }

    fun bind(productDetail: ProductRatingDetailItem, selectedValue: Int?) {
        val productRatingBar = binding.root
        productRatingBar.clipChildren = false
        val ratingBarBinding = productRatingBar.binding
        // Clearing first matters because holders are reused; without it, a rebind would add a
        // second set of items after the first.
        ratingBarBinding.container.removeAllViews()
        // Children alternate item and divider, so for a maxValue of 3 the container holds item,
        // divider, item, divider, item, which is five children.
        for (i in 0 until productDetail.maxValue) {
            val itemBinding = RadioItemBinding2.inflate(LayoutInflater.from(productRatingBar.context))
            itemBinding.root.setOnClickListener { v ->
                // Every item's button is unchecked, the clicked one reports its value (items sit at every other child,
                // so children 0, 2, 4 give 1, 2, 3) and is checked last.
                for (index in 0 until ratingBarBinding.container.childCount) {
                    val child = ratingBarBinding.container.getChildAt(index)
                    if (child is FrameLayout) (child.getChildAt(0) as android.widget.RadioButton).isChecked = false
                    if (child == v) productRatingBar.newValueSelected.invoke(index / 2 + 1)
                }
                itemBinding.radioButton.isChecked = true
            }
            itemBinding.root.translationZ = 1f
            // selectedValue counts from 1, so a value of 2 checks the second item, and null checks
            // none.
            if (selectedValue == (i + 1)) {
                itemBinding.radioButton.isChecked = true
            }
            ratingBarBinding.container.addView(itemBinding.root)
            if (i != productDetail.maxValue - 1) {
                val dividerBinding = ViewOnlyBinding.inflate(LayoutInflater.from(productRatingBar.context))
                // A width of zero with weight 1 makes the dividers share the leftover width
                // equally, which spaces the items evenly.
                ratingBarBinding.container.addView(
                    dividerBinding.root,
                    LinearLayout.LayoutParams(0, productRatingBar.dividerHeight, 1f)
                )
            }
        }

        productRatingBar.binding.apply {
            titleTextView.text = (if (productDetail.isRequired)
                productDetail.name + "*" else productDetail.name)
            // A missing label becomes empty text, so a reused view shows none of the previous
            // row's labels.
            minLabelTextView.text = productDetail.minLabel ?: ""
            maxLabelTextView.text = productDetail.maxLabel ?: ""
        }

        productRatingBar.invalidate()

        // bindingAdapterPosition is read at click time, so the saved position follows the row if
        // items have moved.
        productRatingBar.newValueSelected = {
            saveSelectedValue.invoke(bindingAdapterPosition, it)
        }
    }
}
