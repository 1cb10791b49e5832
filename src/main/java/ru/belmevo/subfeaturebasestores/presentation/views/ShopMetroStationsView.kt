/*
 * Shows a shop's metro stations as a row: one icon next to a flexbox of station chips, each
 * inflated with the station name and tinted in its line colour. The compact or detail sizing is
 * read once from the first styled attribute during init and applied by setupSize, which also sets
 * isDetailSize. setMetroStations reads that flag later to pick the chip text colour, so the detail
 * look needs the attribute in the layout XML.
 */
package ru.belmevo.subfeaturebasestores.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kz.belmevo.android.app.R
import app.view.PreDrawLineFitter
import ru.belmevo.subfeaturebasestores.data.model.MetroStation
import ru.belmevo.subfeaturebasestores.databinding.ItemShopMetroStationBinding
import ru.belmevo.subfeaturebasestores.databinding.ViewShopMetroStationsBinding
import styleables.ShopAddressStyleable
import app.theme.getColorFromAttr

class ShopMetroStationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflating with this view as parent attaches the layout's children directly under this
     * LinearLayout.
     */
    private val binding = ViewShopMetroStationsBinding.inflate(LayoutInflater.from(this.context), this)
    /**
     * Stays false unless the styled attribute asks for detail sizing; only setupSize changes it.
     */
    var isDetailSize: Boolean = false
        private set

    /**
     * Picks either the detail or the item dimension set for icon size, icon start margin and
     * station list start margin, then writes them into the existing layout params. The params are
     * assigned back so the views request a new layout.
     */
    private fun setupSize(detailSize: Boolean) {
        isDetailSize = detailSize

        val iconSize = resources.getDimensionPixelSize(
            if (detailSize) R.dimen.shop_detail_property_icon_size
            else R.dimen.shop_item_property_icon_size
        )

        val iconMarginStart = resources.getDimensionPixelSize(
            if (detailSize) R.dimen.shop_detail_property_icon_margin_start
            else R.dimen.shop_item_property_icon_margin_start
        )

        val propertyMarginStart = resources.getDimensionPixelSize(
            if (detailSize) R.dimen.shop_detail_property_margin_start
            else R.dimen.shop_item_property_margin_start
        )

        with(binding.imageView) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = iconMarginStart
                width = iconSize
                height = iconSize
            }.let {
                layoutParams = it
            }
        }

        with(binding.flexboxLayoutStations) {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = propertyMarginStart
            }.apply {
                // Only the detail size pushes the station list down; the item size resets its top
                // margin to 0.
                val topMargin = if (detailSize) {
                    this@ShopMetroStationsView.resources.getDimensionPixelSize(R.dimen.metro_station_view_detail_margin_top)
                } else {
                    0
                }

                // Only the top margin changes here; the left, right and bottom values are passed
                // back as they stand.
                setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            }.let {
                layoutParams = it
            }
        }
    }

    init {
        attrs?.let {
            // Without attrs, as when the view is created from code, no attribute is read and the
            // layout's own dimensions stay.
            context.theme.obtainStyledAttributes(attrs, ShopAddressStyleable.shopMetroStationsView, 0, 0).run {
                try {
                    setupSize(getBoolean(0, false))
                } finally {
                    // Recycling in finally returns the TypedArray even if setupSize throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Rebuilds all chips from scratch on each call; an empty list hides the whole view and leaves
     * no chips behind.
     */
    fun setMetroStations(metroStations: List<MetroStation>) {
        isVisible = metroStations.isNotEmpty()

        binding.flexboxLayoutStations.removeAllViews()

        metroStations.forEach { metroStation ->
            val metroView =
                ItemShopMetroStationBinding.inflate(LayoutInflater.from(binding.root.context)).apply {
                    textView.apply {
                        // Detail size uses the theme's surface text colour, and item size uses the
                        // secondary text colour.
                        setTextColor(
                            getColorFromAttr(if (isDetailSize) R.attr.colorOnSurface else android.R.attr.textColorSecondary, context)
                        )

                        text = metroStation.name

                        // Registered on the text view's tree observer so that PreDrawLineFitter
                        // runs before the chip is drawn.
                        viewTreeObserver.addOnPreDrawListener(PreDrawLineFitter(textView))
                    }
                    // line colour, or the theme's surface text colour when the line has none
                    val metroStationLineColor = metroStation.line.color
                        ?: getColorFromAttr(R.attr.colorOnSurface, binding.root.context)
                    imageView.imageTintList = ColorStateList.valueOf(metroStationLineColor)
                }

            // Chips are added in list order, so the flexbox shows the stations in the order given.
            binding.flexboxLayoutStations.addView(metroView.root)
        }
    }
}
