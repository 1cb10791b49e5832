/*
 * Custom LinearLayout that shows an inventory period line with an optional leading image. init
 * inflates the layout, builds a TextBinding and lets an XML flag hide the image. bindPeriod and
 * bindInventory both hide the view when no bound is known, and otherwise set the text from
 * InventoryPeriodText.describePeriod.
 */
package ru.belmevo.subfeaturebasestores.presentation.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.bindings.TextBinding
import app.formatters.InventoryPeriodText
import java.time.LocalDateTime
import kz.belmevo.android.app.R
import app.models.ShopInventory
import styleables.ShopAddressStyleable
import viewlookup.ViewLookup

class ShopInventoryView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: TextBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shop_inventory, this)
        val imageView = ViewLookup.findChildViewById(R.id.imageView, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageView)
            )
        val inventoryText = ViewLookup.findChildViewById(R.id.textViewInventory, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.textViewInventory)
            )

        binding = TextBinding(this, imageView, inventoryText)
        if (attrs != null) {
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, ShopAddressStyleable.inventoryAttrs, 0, 0)
            try {
                // Index 0 of ShopAddressStyleable.inventoryAttrs controls the image, and an absent
                // attribute means visible. The TypedArray is recycled even if this fails.
                imageView.isVisible = typedArray.getBoolean(0, true)
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun bindPeriod(begin: LocalDateTime?, end: LocalDateTime?, shopInventoryFormatter: InventoryPeriodText) {
        // The view is visible when at least one bound is non-null. For example, begin null with
        // end set still shows a period.
        binding.root.isVisible = (begin != null || end != null)
        if (binding.root.isVisible) {
            binding.textView.text = shopInventoryFormatter.describePeriod(begin, end)
        }
    }

    fun bindInventory(inventory: ShopInventory?, shopInventoryFormatter: InventoryPeriodText) {
        // A null inventory makes both safe calls null, so the view hides and its text is
        // untouched. A non-null inventory always gets its text set, even when both bounds are null
        // and the view is hidden.
        binding.root.isVisible = (inventory?.begin != null || inventory?.end != null)
        inventory?.let { binding.textView.text = shopInventoryFormatter.describePeriod(it.begin, it.end) }
    }
}
