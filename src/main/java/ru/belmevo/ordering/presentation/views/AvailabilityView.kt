/*
 * Compound view that shows one availability line for a store item: an icon, a title, an optional
 * description, and a count with its image. On construction it reads one boolean styled attribute
 * that picks detail or list sizes. That choice is kept in isDetail, which later also decides
 * whether the title gets an extra top margin. Callers then use bindDelivery for a delivery summary
 * or bindAvailability for the supply and in-stock states. Both write into the same binding views,
 * so a view that a call does not touch keeps whatever an earlier call set; for example,
 * bindDelivery never changes textViewCount or imageViewCount.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import ordering.PickupDateFormatter
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.commonui.extensions.load
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.ordering.data.model.Availability
import ru.belmevo.ordering.databinding.ViewInternalAvailabilityBinding
import ui.styleable.StyleableIds
import app.theme.setTextAppearanceAttr as applyTextAppearanceAttr
import app.theme.getColorFromAttr
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Locale

class AvailabilityView(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

    private val binding: ViewInternalAvailabilityBinding
    private val dateFormatter: PickupDateFormatter
    private val priceFormatter: PriceFormatter

    // Whether the larger detail-screen sizes and margins are used.
    private var isDetail: Boolean = false

    /**
     * The child views exist only after this inflate, so it must run before setupSize reads their
     * layout params.
     */
    init {
        binding = ViewInternalAvailabilityBinding.inflate(LayoutInflater.from(getContext()), this)

        dateFormatter = PickupDateFormatter(getContext())
        priceFormatter = PriceFormatter()

        // With no attributes, isDetail stays false and setupSize never runs, so the sizes from the
        // inflated layout are kept as they are.
        if (attributeSet != null) {
            context.theme.obtainStyledAttributes(attributeSet, StyleableIds.AVAILABILITY_VIEW, 0, 0).apply {
                try {
                    // Index 0 of the AVAILABILITY_VIEW styleable is read as the detail flag and
                    // defaults to false.
                    isDetail = getBoolean(0, false)
                    setupSize(isDetail)
                } finally {
                    // The TypedArray is recycled in finally, so it is released even if getBoolean
                    // or setupSize throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Picks the detail or list dimension for the icon size, the icon start margin and the title
     * start margin, then applies them; the icon is made square by using one size for both width
     * and height.
     */
    private fun setupSize(detail: Boolean) {
        val iconSize = resources.getDimensionPixelSize(
            if (detail) R.dimen.shop_detail_property_icon_size
            else R.dimen.shop_item_property_icon_size
        )
        val iconMarginStart = resources.getDimensionPixelSize(
            if (detail) R.dimen.shop_detail_property_icon_margin_start
            else R.dimen.shop_item_property_icon_margin_start
        )
        val titleMarginStart = resources.getDimensionPixelSize(
            if (detail) R.dimen.shop_detail_property_margin_start
            else R.dimen.shop_item_property_margin_start
        )
        // updateLayoutParams casts to MarginLayoutParams, so both children need margin-capable
        // layout params, which ConstraintLayout children have.
        binding.imageViewAvailabilityIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = iconMarginStart
            width = iconSize
            height = iconSize
        }
        binding.textViewAvailabilityTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = titleMarginStart
        }
    }

    /**
     * Shows the view with a warning-colored title and no description, and puts the whole delivery
     * summary into the title. When startDate is null, the view is hidden instead, after the icon
     * and color have already been set.
     */
    fun bindDelivery(
        startDate: LocalDate?,
        endDate: LocalDate?,
        deliveryCost: Price,
        wareStoragePeriod: String,
        isPrepaid: Boolean
    ) {
        isVisible = true
        binding.imageViewAvailabilityIcon.setImageResource(R.drawable.ic_store_availability_date)
        val warningColor = getColorFromAttr(R.attr.smUiWarningColor, context)
        binding.textViewAvailabilityTitle.setTextColor(warningColor)
        binding.textViewAvailabilityDescription.isGone = true

        // The description is hidden here, so in detail mode the title gets the top margin meant
        // for an empty description.
        if (isDetail) {
            binding.textViewAvailabilityTitle.setMargins(
                top = resources.getDimensionPixelSize(
                    R.dimen.availability_title_margin_top_empty_description
                )
            )
        }
        if (startDate != null) {
            // Builds "dates, cost. storage period[. prepay note]"; for example, a zero cost with
            // wareStoragePeriod "3" gives the date label, the free text, then the storage template
            // filled with the plural for 3 days.
            val priceLabel = buildString {
                append(dateFormatter.availabilityLabel(startDate, endDate))
                append(", ")
                append(
                    if (deliveryCost.value == 0) {
                        getContext().getString(R.string.pickup_availability_price_free)
                    } else {
                        priceFormatter.formatPrice(deliveryCost)
                    }
                )
                append(". ")
                append(
                    getContext().getString(
                        R.string.pickup_availability_ware_storage_period_template,
                        wareStoragePeriod.toIntOrNull()?.let { days ->
                            resources.getQuantityString(R.plurals.pickup_days, days, days)
                        } ?: wareStoragePeriod
                    )
                )

                if (isPrepaid) {
                    append(". ")
                    append(getContext().getString(R.string.pickup_availability_external_prepay))
                }
            }
            binding.textViewAvailabilityTitle.text = priceLabel
        } else {
            isGone = true
        }
    }

    /**
     * Only SUPPLY and IN_STOCK change anything; any other availability leaves every child as it
     * was. The root view's own visibility is not changed here, so a view hidden by bindDelivery
     * stays hidden.
     */
    fun bindAvailability(
        availability: Availability,
        deliveryAt: OffsetDateTime?,
        pickupDatesStart: LocalDate?,
        needPrepayment: Boolean,
        amount: String?,
        amountImageUrl: String?,
        ffrMessageEnabled: Boolean
    ) {
        when (availability) {
            Availability.SUPPLY -> {
                binding.textViewAvailabilityDescription.isGone = false
                binding.imageViewAvailabilityIcon.setImageResource(R.drawable.ic_store_availability_date)
                val warningColor = getColorFromAttr(R.attr.smUiWarningColor, context)
                // The title is shown only when a delivery time exists, and its text and style are
                // set only in that case.
                binding.textViewAvailabilityTitle.isVisible = deliveryAt != null
                deliveryAt?.let { date ->
                    val day = dateFormatter.shortAvailabilityText(date.toLocalDate(), pickupDatesStart)
                        .lowercase(Locale.getDefault())
                    // With ffrMessageEnabled, the title also includes the formatted delivery
                    // date-time; otherwise it has the day text only.
                    binding.textViewAvailabilityTitle.text = if (ffrMessageEnabled) {
                        getContext().getString(
                            R.string.pickup_availability_transport_title_with_time,
                            day,
                            dateFormatter.formatDateTime(date)
                        )
                    } else {
                        getContext().getString(
                            R.string.pickup_availability_transport_title,
                            day
                        )
                    }

                    binding.textViewAvailabilityTitle.applyTextAppearanceAttr(R.attr.smUiFontCaption1Medium)
                    binding.textViewAvailabilityTitle.setTextColor(warningColor)
                }
                // The prepayment message, when needed, is placed directly before the transport
                // message with no separator added between them.
                val description = buildString {
                    if (needPrepayment) {
                        append(getContext().getString(R.string.pickup_availability_need_prepay_message))
                    }
                    append(getContext().getString(R.string.pickup_availability_transport_message))
                }
                binding.textViewAvailabilityDescription.text = description
                binding.textViewAvailabilityDescription.setTextColor(warningColor)
                // Supply items show no stock count, so both count views are hidden.
                binding.textViewCount.isGone = true
                binding.imageViewCount.isGone = true
            }
            Availability.IN_STOCK -> {
                // In stock, the description appears only to carry the prepayment warning.
                binding.textViewAvailabilityDescription.isGone = !needPrepayment
                if (needPrepayment) {
                    val keepColor = getColorFromAttr(R.attr.smUiWarningColor, context)
                    binding.textViewAvailabilityDescription.setTextColor(keepColor)
                    binding.textViewAvailabilityDescription.setText(R.string.pickup_availability_need_prepay_message)
                }
                // The same extra title top margin as in bindDelivery is applied in detail mode,
                // even when the prepayment description is shown.
                if (isDetail) {
                    binding.textViewAvailabilityTitle.setMargins(
                        top = resources.getDimensionPixelSize(
                            R.dimen.availability_title_margin_top_empty_description
                        )
                    )
                }
                binding.imageViewAvailabilityIcon.setImageResource(R.drawable.ic_store_availability_available)
                binding.textViewAvailabilityTitle.isVisible = true
                binding.textViewAvailabilityTitle.text = getContext().getString(R.string.pickup_availability_available_title)
                binding.textViewAvailabilityTitle.applyTextAppearanceAttr(R.attr.smUiFontBody2Regular)
                // Unlike the warning-colored states, the in-stock title uses the theme's onSurface
                // color and body text style.
                binding.textViewAvailabilityTitle.setTextColor(getColorFromAttr(R.attr.colorOnSurface, context))
                binding.textViewCount.isVisible = true
                binding.imageViewCount.isVisible = true
                // A null amount leaves the count text empty, because TextView shows null text as
                // nothing.
                binding.textViewCount.text = amount

                binding.imageViewCount.load(amountImageUrl)
            }
            else -> Unit
        }
    }
}
