/*
 * Shows a product's availability as one of three states, or hides itself: in stock for pickup or
 * offline, a transport delivery date, or nothing. The init block inflates the layout into this
 * view and collects its children into a binding. When XML attributes are present, it reads one
 * boolean that picks detail-sized or item-sized icons and margins. setAvailability must be called
 * after construction with pickup, transport and offline info; it rewrites text, styles and
 * visibility of the shared child views on each call, so any state one branch sets is what the next
 * call starts from.
 */
package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import bindings.SkuAvailabilityBinding
import tracker.DateFormatter
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryInfo
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import ui.styleable.StyleableIds
import app.theme.setTextAppearanceAttr as applyTextAppearance
import app.theme.getColorFromAttr

class AvailabilityView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Holds the root and the seven child views found in init; assigned exactly once there, before
     * setupSize reads it.
     */
    private val binding: SkuAvailabilityBinding
    /**
     * Used only in the transport branch, for the date part and, in short mode, the time part of
     * the title.
     */
    private val dateFormatter: DateFormatter = DateFormatter()

    init {
        // Passing this as the root attaches the inflated children to this ConstraintLayout, which
        // is why the findViewById calls below search this view itself.
        LayoutInflater.from(context).inflate(R.layout.view_sku_availability, this)
        // Each child is required; a layout lacking any of these ids throws NullPointerException
        // with the resource name at construction, not later at bind time.
        val imageViewAvailabilityIcon =
            findViewById<ImageView>(R.id.imageViewAvailabilityIcon)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.imageViewAvailabilityIcon)}")
        val imageViewAvailabilityOfflineIcon =
            findViewById<ImageView>(R.id.imageViewAvailabilityOfflineIcon)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.imageViewAvailabilityOfflineIcon)}")
        val imageViewCount = findViewById<ImageView>(R.id.imageViewCount)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.imageViewCount)}")
        val textViewAvailabilityDescription =
            findViewById<TextView>(R.id.textViewAvailabilityDescription)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.textViewAvailabilityDescription)}")
        val textViewAvailabilityOfflineTitle =
            findViewById<TextView>(R.id.textViewAvailabilityOfflineTitle)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.textViewAvailabilityOfflineTitle)}")
        val textViewAvailabilityTitle = findViewById<TextView>(R.id.textViewAvailabilityTitle)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.textViewAvailabilityTitle)}")
        val textViewCount = findViewById<TextView>(R.id.textViewCount)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.textViewCount)}")
        binding = SkuAvailabilityBinding(
            this,
            imageViewAvailabilityIcon,
            imageViewAvailabilityOfflineIcon,
            imageViewCount,
            textViewAvailabilityDescription,
            textViewAvailabilityOfflineTitle,
            textViewAvailabilityTitle,
            textViewCount
        )
        // A view created in code with null attrs skips setupSize entirely, keeping whatever sizes
        // the layout XML declares.
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, StyleableIds.AVAILABILITY_VIEW, 0, 0).apply {
                try {
                    // Index 0 of StyleableIds.AVAILABILITY_VIEW is read as a boolean. It defaults to
                    // false, which selects the item-sized dimensions.
                    setupSize(getBoolean(0, false))
                } finally {
                    // Recycling in finally returns the TypedArray even if setupSize throws.
                    recycle()
                }
            }
        }
    }

    /**
     * true selects the shop_detail dimens and false the shop_item dimens; both icons get the same
     * size and start margin, both titles the same start margin, and the offline title and
     * description the same top margin.
     */
    private fun setupSize(shortVisualizer: Boolean) {
        val iconSize = resources.getDimensionPixelSize(
            if (shortVisualizer) R.dimen.shop_detail_property_icon_size else R.dimen.shop_item_property_icon_size
        )
        val imageMarginStart = resources.getDimensionPixelSize(
            if (shortVisualizer) R.dimen.shop_detail_property_icon_margin_start else R.dimen.shop_item_property_icon_margin_start
        )
        val textMarginStart = resources.getDimensionPixelSize(
            if (shortVisualizer) R.dimen.shop_detail_property_margin_start else R.dimen.shop_item_property_margin_start
        )
        with(binding.imageViewAvailabilityIcon) {
            updateLayoutParams<MarginLayoutParams> {
                marginStart = imageMarginStart
                width = iconSize
                height = iconSize
            }
        }
        with(binding.imageViewAvailabilityOfflineIcon) {
            updateLayoutParams<MarginLayoutParams> {
                marginStart = imageMarginStart
                width = iconSize
                height = iconSize
            }
        }
        with(binding.textViewAvailabilityTitle) {
            updateLayoutParams<MarginLayoutParams> {
                marginStart = textMarginStart
            }
        }
        with(binding.textViewAvailabilityOfflineTitle) {
            updateLayoutParams<MarginLayoutParams> {
                marginStart = textMarginStart
                // updateMargins changes only top here; the start margin set just above and the end
                // and bottom margins keep their current values.
                updateMargins(
                    top = resources.getDimensionPixelSize(
                        if (shortVisualizer) {
                            R.dimen.shop_detail_property_vertical_margin
                        } else {
                            R.dimen.shop_item_property_vertical_margin
                        }
                    )
                )
            }
        }
        with(binding.textViewAvailabilityDescription) {
            updateLayoutParams<MarginLayoutParams> {
                updateMargins(
                    top = resources.getDimensionPixelSize(
                        if (shortVisualizer) {
                            R.dimen.shop_detail_property_vertical_margin
                        } else {
                            R.dimen.shop_item_property_vertical_margin
                        }
                    )
                )
            }
        }
    }

    fun setAvailability(
        pickup: SkuAvailabilityDeliveryInfo,
        transport: SkuAvailabilityDeliveryInfo,
        offline: SkuAvailabilityDeliveryInfo,
        offAvailableCount: String?,
        skuImageUrl: String?,
        useShortVisualiser: Boolean
    ) {
        // Visibility is switched on first, so the else branch is the only path that leaves the
        // whole view hidden.
        isVisible = true
        when {
            // Pickup is checked before transport, so transport.available is ignored whenever pickup.available or
            // offline.available is true.
            pickup.available || offline.available -> {
                // The transport branch gives this same title the Caption1Medium style and the
                // warning colour, so this branch re-applies the body style and colorOnSurface to
                // undo that from an earlier call.
                binding.textViewAvailabilityTitle.applyTextAppearance(R.attr.smUiFontBody2Regular)
                // The description only ever holds the transport message, so it has no place in the
                // in-stock state.
                binding.textViewAvailabilityDescription.isVisible = false

                // Only the title of the row that will be shown has its top margin cleared: the
                // pickup title when pickup.available is true, otherwise the offline title.
                val marginTopForImages = 0
                with(if (pickup.available) binding.textViewAvailabilityTitle else binding.textViewAvailabilityOfflineTitle) {
                    setMargins(top = marginTopForImages)
                }

                with(binding.imageViewAvailabilityIcon) {
                    // The transport branch swaps this icon to the date drawable, so it is set back
                    // here on every call.
                    setImageResource(R.drawable.ic_store_availability_available)
                }
                with(binding.textViewAvailabilityTitle) {
                    text = context.getString(R.string.store_sku_availability_available_title)
                    setTextColor(getColorFromAttr(R.attr.colorOnSurface, context))
                }

                with(binding.textViewCount) {
                    isVisible = true
                    // offAvailableCount may be null; TextView shows an empty text for a null
                    // value.
                    text = offAvailableCount
                }
                with(binding.imageViewCount) {
                    isVisible = true
                    load(skuImageUrl)
                }

                // The offline row appears only when pickup.available is false. When both are true, just
                // the pickup row is shown.
                val isOfflineAvailabilityVisible =
                    offline.available && !pickup.available
                // Example: pickup false and offline true hides the pickup title and icon and shows
                // the offline icon and title; pickup true, whatever offline is, shows only the
                // pickup row.
                with(binding.textViewAvailabilityTitle) {
                    isVisible = pickup.available
                }
                with(binding.imageViewAvailabilityIcon) {
                    isVisible = pickup.available
                }
                with(binding.imageViewAvailabilityOfflineIcon) {
                    isVisible = isOfflineAvailabilityVisible
                }
                with(binding.textViewAvailabilityOfflineTitle) {
                    isVisible = isOfflineAvailabilityVisible
                }
            }

            // Reached only when pickup.available and offline.available are both false.
            transport.available -> {
                with(binding.textViewAvailabilityDescription) {
                    isVisible = true
                }

                with(binding.imageViewAvailabilityIcon) {
                    setImageResource(R.drawable.ic_store_availability_date)
                    isVisible = true
                }

                // One warning colour is shared by the title and the description in this state.
                val availableColor = getColorFromAttr(R.attr.smUiWarningColor, context)

                val availabilityDate = transport.nearestDateTime
                // A null transport.nearestDateTime hides the title and leaves its previous text, style and
                // margin untouched.
                val isVisibleTitle = availabilityDate != null
                with(binding.textViewAvailabilityTitle) {
                    isVisible = isVisibleTitle
                    availabilityDate?.let {
                        // Only the date part goes to rangeDateFormatter; the time part is
                        // formatted separately from the full value in short mode.
                        val dayOfMonth = it.toLocalDate()
                        val formattedDate =
                            dateFormatter.rangeDateFormatter.format(dayOfMonth)
                        // useShortVisualiser affects nothing but this choice: the short form adds
                        // the formatted time as a second argument to the title string.
                        val formattedText = if (useShortVisualiser) {
                            context.getString(
                                R.string.store_sku_availability_transport_title_with_time,
                                formattedDate,
                                dateFormatter.dateTimeFormatter.format(it)
                            )
                        } else {
                            context.getString(
                                R.string.store_sku_availability_transport_title,
                                formattedDate
                            )
                        }
                        // The in-stock branch may have set this title's top margin through
                        // setMargins, so it is cleared again here.
                        setMargins(top = 0)
                        applyTextAppearance(R.attr.smUiFontCaption1Medium)
                        setTextColor(availableColor)
                        text = formattedText
                    }
                }

                with(binding.textViewAvailabilityDescription) {
                    // The prepay message is placed directly before the transport message with no
                    // separator, and only when transport.needPrepay is true.
                    text = StringBuilder().apply {
                        if (transport.needPrepay) {
                            append(context.getString(R.string.store_sku_availability_need_prepay_message))
                        }
                        append(context.getString(R.string.store_sku_availability_transport_message))
                    }.toString()
                    setTextColor(availableColor)
                }

                // These four views may still be visible from an earlier in-stock call, so the
                // transport state hides them explicitly.
                binding.textViewCount.isVisible = false
                binding.imageViewCount.isVisible = false
                binding.imageViewAvailabilityOfflineIcon.isVisible = false
                binding.textViewAvailabilityOfflineTitle.isVisible = false
            }

            else -> isVisible = false
        }
    }
}
