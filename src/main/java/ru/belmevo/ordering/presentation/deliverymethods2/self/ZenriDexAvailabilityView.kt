/*
 * A pickup-point card that shows a point's name, icon, delivery cost, optional stock line, metro
 * stations, address and a coloured availability line for its products. `bind` copies a
 * `UiZenriDex` into the inflated views and switches between two layouts. A point with only part of
 * its products gets a clickable availability button, a toggle arrow and an optional products list.
 * A fully available point gets a plain text line instead. Every click (card, select button,
 * availability button, product) is forwarded to the same `ZenriDexCartListener`, and the item is
 * captured at bind time.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.SelfPointAvailabilityBinding
import kz.belmevo.android.app.R
import app.ordering.products.ProductsAdapter2
import ru.belmevo.commonui.extensions.load
import app.ordering.model2.UiZenriDex
import app.ordering.zenridex.ZenriDexCartListener
import app.theme.addSectionDecoration
import app.theme.resolveAttributeResourceId

class ZenriDexAvailabilityView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Passing `this` as the parent attaches the inflated layout straight into this
     * `ConstraintLayout`, so no extra `addView` is needed.
     */
    private val binding = SelfPointAvailabilityBinding.inflate(LayoutInflater.from(context), this)
    private val productsAdapter = ProductsAdapter2()

    init {
        with(binding) {
            recyclerViewProducts.adapter = productsAdapter
            recyclerViewProducts.addSectionDecoration(
                spacingResId = R.dimen.ordering_product_space
            )
        }

        // The selectable background gives the whole card press feedback for the click listener set
        // at the end of `bind`.
        setBackgroundResource(resolveAttributeResourceId(android.R.attr.selectableItemBackground, context))
    }

    fun bind(zenriDexItemListener: ZenriDexCartListener, zenriDex: UiZenriDex) {
        with(binding) {
            imageViewShopIcon.load(zenriDex.image)
            textViewTitle.text = zenriDex.name
            textViewDeliveryCost.text = zenriDex.deliveryCostFormatted
            // The stock row is hidden when the text is null, and its label is only written when a
            // value exists.
            shopInventoryView.isVisible = zenriDex.shopInventoryFormatted != null
            zenriDex.shopInventoryFormatted?.also { shopInventoryFormatted ->
                shopInventoryView.binding.textView.text = shopInventoryFormatted
            }

            // The icon goes where the text will be shown: as the button icon for a partial point,
            // otherwise as a start drawable on the plain text view.
            if (zenriDex.isPartiallyAvailable) {
                buttonAvailability.setIconResource(zenriDex.availabilityInfo.icon)
            } else {
                textViewAvailability.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    zenriDex.availabilityInfo.icon, 0, 0, 0
                )
            }

            val availabilityTextView =
                if (zenriDex.isPartiallyAvailable) buttonAvailability else textViewAvailability

            val spannableStringBuilder = SpannableStringBuilder()

            // The date prefix is added only when non-empty, giving text shaped like "<date> —
            // <availability>".
            if (zenriDex.availabilityInfo.dateFormatted.isNotEmpty()) {
                spannableStringBuilder.append(zenriDex.availabilityInfo.dateFormatted)
                spannableStringBuilder.append(" — ")
            }

            val colorSpan = ForegroundColorSpan(zenriDex.availabilityInfo.color)
            // `start` is taken after the date prefix, so the colour span covers only the
            // availability phrase and not the date.
            val start = spannableStringBuilder.length
            // Example: 3 of 5 available fills the template with 3 and 5, then adds a space and the
            // plural form chosen by the total, 5; 5 of 5 uses the single "full" string.
            if (zenriDex.availabilityInfo.availableCount == zenriDex.availabilityInfo.totalCount) {
                spannableStringBuilder.append(context.getString(R.string.ordering2_self_pickup_availability_full))
            } else {
                spannableStringBuilder.append(
                    context.getString(
                        R.string.ordering2_self_pickup_availability_template,
                        zenriDex.availabilityInfo.availableCount,
                        zenriDex.availabilityInfo.totalCount
                    )
                )
                spannableStringBuilder.append(" ")
                val insufficientAmountAverageProductsQuantityString =
                    resources.getQuantityString(
                        R.plurals.ordering2_self_pickup_availability_average_products,
                        zenriDex.availabilityInfo.totalCount
                    )
                spannableStringBuilder.append(insufficientAmountAverageProductsQuantityString)
            }
            val end = spannableStringBuilder.length
            // `SPAN_INCLUSIVE_EXCLUSIVE` spans from the phrase start to the end of the text, so
            // the colour covers the whole phrase.
            spannableStringBuilder.setSpan(
                colorSpan,
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The builder is copied into an immutable `SpannedString` before it is handed to the
            // view.
            availabilityTextView.text = SpannedString(spannableStringBuilder)

            imageViewToggleProducts.isVisible = zenriDex.isPartiallyAvailable
            buttonAvailability.isVisible = zenriDex.isPartiallyAvailable
            textViewAvailability.isVisible = !zenriDex.isPartiallyAvailable

            // The list is hidden and emptied first, so a later `bind` with a fully available point
            // keeps no products from an earlier call.
            recyclerViewProducts.isVisible = false
            productsAdapter.submitList(emptyList())

            if (zenriDex.isPartiallyAvailable) {
                recyclerViewProducts.isVisible = zenriDex.isProductsExpanded
                imageViewToggleProducts.setImageResource(
                    if (zenriDex.isProductsExpanded) {
                        R.drawable.ordering_ic_arrow_up
                    } else {
                        R.drawable.ordering_ic_arrow_down
                    }
                )

                // This listener is set only for partial points; otherwise the button is hidden and
                // keeps whatever listener it had before.
                buttonAvailability.setOnClickListener {
                    zenriDexItemListener.onZenriDexCartRequested(zenriDex)
                }

                productsAdapter.submitList(zenriDex.availableProducts)
            }

            shopMetroStationsView.setMetroStations(zenriDex.metroStations)
            textViewAddress.text = zenriDex.address

            buttonSelect.setOnClickListener {
                zenriDexItemListener.onZenriDexChosen(zenriDex)
            }
            setOnClickListener {
                zenriDexItemListener.onZenriDexClicked(zenriDex)
            }

            // Any product tap reports the point's whole `availableProductsDetail`, not the tapped
            // product.
            productsAdapter.onItemClick = {
                zenriDexItemListener.onProductsDetailChanged(
                    zenriDex.availableProductsDetail
                )
            }
        }
    }

    companion object {
        const val VISIBLE_STATE = View.VISIBLE
    }
}
