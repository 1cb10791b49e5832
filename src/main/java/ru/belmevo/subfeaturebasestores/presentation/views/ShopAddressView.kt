/*
 * Custom LinearLayout that inflates an address row with a route button, an icon and an address
 * text, and collects them into a FabImageTextBinding during construction. An XML flag read in init
 * drives setupSize, which picks list or detail dimensions, text colour, button visibility and
 * bottom padding. bind then fills in the text and the route callback for each shop.
 */
package ru.belmevo.subfeaturebasestores.presentation.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.bindings.FabImageTextBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kz.belmevo.android.app.R
import ru.belmevo.geo.api.data.models.GeoPoint
import styleables.ShopAddressStyleable
import app.theme.getColorFromAttr
import viewlookup.ViewLookup

class ShopAddressView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding: FabImageTextBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shop_address, this)

        // Every child must exist in the inflated layout. A missing one fails fast with a
        // NullPointerException that names the resource, rather than leaving a null in the binding.
        binding = FabImageTextBinding(
            this,
            ViewLookup.findChildViewById(R.id.fabAddress, this) as FloatingActionButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.fabAddress)
                ),
            ViewLookup.findChildViewById(R.id.imageView, this) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.imageView)
                ),
            ViewLookup.findChildViewById(R.id.textViewAddress, this) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.textViewAddress)
                )
        )

        // Without XML attributes setupSize never runs, so the sizes and colours from the layout
        // file stay as they are.
        if (attrs != null) {
            val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, ShopAddressStyleable.attrs, 0, 0)
            try {
                // Index 0 is the first entry of ShopAddressStyleable.attrs, read as the detail
                // flag. If it is absent it defaults to false, which is the list style. The finally
                // block recycles the TypedArray even if setupSize throws.
                setupSize(typedArray.getBoolean(0, false))
            } finally {
                typedArray.recycle()
            }
        }
    }

    private fun setupSize(detail: Boolean) {
        val iconSize = resources.getDimensionPixelSize(
            if (detail) R.dimen.shop_detail_property_icon_size
            else R.dimen.shop_item_property_icon_size
        )
        val iconMarginStart = resources.getDimensionPixelSize(
            if (detail) R.dimen.shop_detail_property_icon_margin_start
            else R.dimen.shop_item_property_icon_margin_start
        )

        val textMarginStart = resources.getDimensionPixelSize(
            if (detail) R.dimen.shop_detail_property_margin_start
            else R.dimen.shop_item_property_margin_start
        )

        binding.image.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            width = iconSize
            height = iconSize
            marginStart = iconMarginStart
        }

        binding.text.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = textMarginStart
        }
        binding.text.setTextColor(
            getColorFromAttr(
                if (detail) R.attr.colorOnSurface
                else android.R.attr.textColorSecondary, this.context
            )
        )

        // The route button exists only in detail style. In that style the bottom padding becomes
        // sm_ui_margin_16, while left, top and right padding keep their current values.
        binding.fab.isVisible = detail
        if (detail) {
            setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16))
        }
    }

    fun bind(address: String, geoPoint: GeoPoint, onRouteButtonClicked: (GeoPoint) -> Unit = {}) {
        // An empty address hides the whole row, but the text is still assigned. Each call replaces
        // the button's click listener, so the geoPoint from the latest call is the one passed
        // back. The default callback does nothing.
        isVisible = address.isNotEmpty()
        binding.text.text = address

        binding.fab.setOnClickListener { onRouteButtonClicked(geoPoint) }
    }
}
