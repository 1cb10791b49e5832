/*
 * Shows, on a product card, where and when a product can still be obtained when isProductAvailable
 * reports it unavailable for the SKU that getSku returns. setupView stores the formatters, the SKU
 * supplier and two click callbacks, and must run before bind, which reads them all. bind finds the
 * availability entry for the current SKU and fills up to four sections: pickup and fast transport,
 * point delivery, regular delivery and express delivery. Each section is shown only when its text
 * is non-empty. buildDeliveryText writes one line per dated option, and selectCheapestOptions
 * first narrows regular and express options to one each.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import app.catalog.availability.isProductAvailable
import com.google.android.material.card.MaterialCardView
import catalog.product.ui.DeliveryDateComparator
import databinding.ProductAvailabilityBinding
import tracker.DateFormatter
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.SkuAvailabilityDeliveryOption
import ru.belmevo.commoncore.data.model.Price
import app.velnonor.ClickableSpanTouchListener
import app.theme.appendClickableSpan
import app.theme.getColorFromAttr

/**
 * Card that holds the inflated availability layout; all content is set in bind, and the view keeps
 * no state between bind calls except the callbacks and formatters.
 */
class ProductAvailabilityView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    /**
     * Inflates the availability layout into this card, so the binding's views live inside it.
     */
    private val binding = ProductAvailabilityBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These lateinit fields are assigned only by setupView; calling bind or tapping before
     * setupView throws UninitializedPropertyAccessException.
     */
    private lateinit var priceFormatter: PriceFormatter
    private lateinit var dateFormatter: DateFormatter
    /**
     * Read on each bind and each click, so the callbacks always act on the SKU that is current at
     * that moment, not the one from setup time.
     */
    private lateinit var getSku: () -> ProductSku?

    private lateinit var onValviNixStoresAvailableClick: () -> Unit
    /**
     * Used for taps on the whole pickup area and text; the Available variant above is used only
     * for the clickable span inside the text.
     */
    private lateinit var onValviNixStoresClick: () -> Unit

    init {
        // Card styling comes from the theme attribute and a dimension resource; elevation is zero,
        // so the card draws no shadow.
        this.setCardBackgroundColor(getColorFromAttr(R.attr.smUiCardViewBackgroundColor, context))
        this.radius = resources.getDimension(R.dimen.product_block_corner)
        this.cardElevation = 0f
    }

    fun bind(
        product: Product,
        productAvailability: ProductAvailability,
        showDateTime: Boolean
    ) {
        // Starts as visible only for a product that is not archived and that isProductAvailable
        // reports as unavailable; later steps can only narrow this, never widen it.
        var isBlockVisible = !product.isProductAvailable(productAvailability) && !product.isArchived
        binding.root.isVisible = isBlockVisible

        val sku = getSku()
        // Matches on SKU id; if getSku returns null, only an entry whose idSku equals null can
        // match, otherwise the else branch at the end runs.
        val skuAvailable = productAvailability.skusAvailable?.find { it.idSku == sku?.id }
        if (skuAvailable != null) {
            val fastDeliveryAvailable = skuAvailable.transport.available
            val valviNixAvailable = skuAvailable.pickup.available
            val oldDeliveryAvailable = skuAvailable.pointDelivery.available
            // Any of the three flags, or at least one regular delivery option with a minDate,
            // counts as a way to get the product.
            val deliveryAvailable =
                fastDeliveryAvailable || valviNixAvailable || oldDeliveryAvailable ||
                    skuAvailable.delivery.deliveryOptions.any { it.minDate != null }
            // With no way to get the product the block is hidden at the end, and none of the
            // sections below are touched.
            isBlockVisible = isBlockVisible && deliveryAvailable
            if (deliveryAvailable) {
                // The pickup title, description and message share one visibility, driven by either
                // fast transport or pickup.
                val fastDeliveryOrValviNixAvailable = fastDeliveryAvailable || valviNixAvailable
                binding.textViewValviNixTitle.isVisible = fastDeliveryOrValviNixAvailable
                binding.textViewValviNixDescription.isVisible = fastDeliveryOrValviNixAvailable
                binding.textViewValviNixMessage.isVisible = fastDeliveryOrValviNixAvailable

                val clickableAreaValviNixVisibilityFull =
                    binding.viewDeliveryClickableAreaFull
                val clickableAreaValviNixVisibility =
                    binding.viewDeliveryClickableArea

                if (fastDeliveryOrValviNixAvailable) {
                    // Each option is shown in text only when it is flagged available and has a
                    // positive store count; an available flag with count 0 does not produce text.
                    val isFastDeliveryVisible =
                        skuAvailable.transport.available && skuAvailable.transport.count > 0
                    val isValviNixVisible =
                        skuAvailable.pickup.available && skuAvailable.pickup.count > 0

                    clickableAreaValviNixVisibility.setOnClickListener {
                        onValviNixStoresClick()
                    }
                    clickableAreaValviNixVisibilityFull.setOnClickListener {
                        onValviNixStoresClick()
                    }

                    //Самовывоз и "За час" - Показываем оба варианта
                    if (isFastDeliveryVisible && isValviNixVisible) {
                        // Both-options case: the first line is the clickable pickup store count
                        // with the now-info text, and the second line is the transport store
                        // count. Each line ends with its own prepay note.
                        val defaultPrepayNote = getPrepayNote(
                            skuAvailable.pickup.prepayCount,
                            skuAvailable.pickup.needPrepay
                        )
                        val defaultHereString = SpannableStringBuilder().apply {
                            appendClickableSpan(onValviNixStoresAvailableClick) {
                                append(getInStoresText(skuAvailable.pickup.count))
                            }

                            append(" ")
                            append(context.getString(R.string.product_availability_now_info))
                            append(defaultPrepayNote)
                        }

                        val defaultFastDeliveryString = SpannableStringBuilder().apply {
                            append(defaultHereString)
                            append("\n")
                            append(
                                context.getString(
                                    R.string.product_availability_pickup_stores_template,
                                    context.resources.getQuantityString(
                                        R.plurals.shops_preposition_in,
                                        skuAvailable.transport.count,
                                        skuAvailable.transport.count
                                    )
                                )
                            )
                            append(
                                getPrepayNote(
                                    skuAvailable.transport.prepayCount,
                                    skuAvailable.transport.needPrepay
                                )
                            )
                        }.let { SpannedString(it) }

                        // A tap outside the span opens stores with onlyAvailable false; the span
                        // itself calls onValviNixStoresAvailableClick, which passes true.
                        binding.textViewValviNixDescription.setOnClickListener {
                            onValviNixStoresClick()
                        }
                        // LinkMovementMethod is needed for the clickable span to receive taps at
                        // all.
                        binding.textViewValviNixDescription.movementMethod =
                            LinkMovementMethod.getInstance()
                        binding.textViewValviNixDescription.text =
                            defaultFastDeliveryString
                        // The listener gets the exact spanned string set as text just above.
                        binding.textViewValviNixDescription.setOnTouchListener(
                            ClickableSpanTouchListener(defaultFastDeliveryString)
                        )
                    }

                    //"Доставим за Час" без самовывоза - Показываем только за час
                    if (!isValviNixVisible && isFastDeliveryVisible) {
                        // Transport-only case: plain text with no clickable span and no click
                        // listener on the description.
                        val availabilityString = SpannableStringBuilder().apply {
                            append(getInStoresText(skuAvailable.transport.count))

                            // Without a transport dateTime only the store count and prepay note
                            // appear. With one, showDateTime picks between date plus time and date
                            // only; both use the short date format for the date part.
                            skuAvailable.transport.dateTime?.let { time ->
                                append(" ")
                                val date = time.toLocalDate()
                                append(
                                    if (showDateTime) {
                                        context.getString(
                                            R.string.product_availability_from_date_time_template,
                                            dateFormatter.shortDateFormatter.format(date),
                                            dateFormatter.dateTimeFormatter.format(time)
                                        )
                                    } else {
                                        context.getString(
                                            R.string.product_availability_from_date_template,
                                            dateFormatter.shortDateFormatter.format(date)
                                        )
                                    }
                                )
                            }

                            append(
                                getPrepayNote(
                                    skuAvailable.transport.prepayCount,
                                    skuAvailable.transport.needPrepay
                                )
                            )
                        }.let { SpannedString(it) }

                        binding.textViewValviNixDescription.text = availabilityString
                    }

                    //"Забрать Сейчас" без "За час" - Показываем только Здесь
                    if (isValviNixVisible && !isFastDeliveryVisible) {
                        // Pickup-only case: same clickable store count and now-info text as the
                        // first line of the both-options case, with the same click wiring.
                        val availabilityString = SpannableStringBuilder().apply {
                            appendClickableSpan(onValviNixStoresAvailableClick) {
                                append(getInStoresText(skuAvailable.pickup.count))
                            }

                            append(" ")
                            append(context.getString(R.string.product_availability_now_info))
                            append(getPrepayNote(
                                skuAvailable.pickup.prepayCount,
                                skuAvailable.pickup.needPrepay
                            ))
                        }.let { SpannedString(it) }

                        binding.textViewValviNixDescription.setOnClickListener {
                            onValviNixStoresClick()
                        }
                        binding.textViewValviNixDescription.movementMethod =
                            LinkMovementMethod.getInstance()
                        binding.textViewValviNixDescription.text = availabilityString
                        binding.textViewValviNixDescription.setOnTouchListener(
                            ClickableSpanTouchListener(availabilityString)
                        )
                    }
                }

                // Point delivery uses every dated option, not just the cheapest, so it can produce
                // several lines.
                val deliveryPointsOptionsString =
                    buildDeliveryText(product.price.price, skuAvailable.pointDelivery.deliveryOptions)
                // The section shows only when the option is flagged available and at least one
                // option has a minDate, because buildDeliveryText writes nothing for undated
                // options.
                val isPointDeliveryAvailableForUser =
                    skuAvailable.pointDelivery.available && deliveryPointsOptionsString.isNotEmpty()

                binding.textViewDeliveryPointsTitle.isVisible = isPointDeliveryAvailableForUser
                binding.textViewDeliveryPointsDescription.isVisible = isPointDeliveryAvailableForUser
                if (isPointDeliveryAvailableForUser) {
                    binding.textViewDeliveryPointsDescription.text = deliveryPointsOptionsString
                }

                // Same as deliveryAvailable without the regular-delivery clause; it controls the
                // pickup icon and the clickable areas.
                val isValviNixBlockAvailable =
                    valviNixAvailable || fastDeliveryAvailable || oldDeliveryAvailable
                val deliveryOptionsExist =
                    skuAvailable.delivery.deliveryOptions.any { it.minDate != null }

                // The divider separates the pickup group from regular delivery, so it appears only
                // when both exist.
                val deliveryDividerVisibility =
                    binding.viewDivider.apply {
                        isVisible = isValviNixBlockAvailable && deliveryOptionsExist
                    }
                // Exactly one clickable area is used: the short one when a divider is shown, the
                // full one otherwise. For example, pickup alone with no dated delivery options
                // shows only the full area.
                clickableAreaValviNixVisibility.isVisible =
                    deliveryDividerVisibility.isVisible
                clickableAreaValviNixVisibilityFull.isVisible =
                    !deliveryDividerVisibility.isVisible && isValviNixBlockAvailable

                // The arrow follows only pickup and fast transport; point delivery alone shows the
                // icon without an arrow.
                binding.imageViewArrowRight.isVisible = fastDeliveryAvailable || valviNixAvailable
                binding.imageViewValviNix.isVisible = isValviNixBlockAvailable

                val deliveryOptions = skuAvailable.delivery.deliveryOptions
                val deliveryPrice = product.price.price
                // Regular options are narrowed to at most one before formatting, so this
                // description has at most one line.
                val deliveryOptionsDefaultString = deliveryOptions
                    .filter { !it.expressDelivery }
                    .let { buildDeliveryText(deliveryPrice, it.selectCheapestOptions()) }

                // Both checks are needed: non-express options can exist yet produce empty text
                // when none has a minDate.
                val isDefaultDeliveryAvailableForUser =
                    deliveryOptions.any { !it.expressDelivery } &&
                        deliveryOptionsDefaultString.isNotEmpty()

                binding.textViewDeliveryTitle.isVisible = isDefaultDeliveryAvailableForUser
                binding.textViewDeliveryDescription.isVisible = isDefaultDeliveryAvailableForUser
                if (isDefaultDeliveryAvailableForUser) {
                    binding.textViewDeliveryDescription.text = deliveryOptionsDefaultString
                }

                // Express options go through the same narrowing and formatting as regular ones,
                // but separately, so each group keeps its own cheapest option.
                val deliveryOptionsExpressString = deliveryOptions
                    .filter { it.expressDelivery }
                    .let { buildDeliveryText(deliveryPrice, it.selectCheapestOptions()) }

                val isExpressDeliveryAvailableForUser =
                    deliveryOptions.any { it.expressDelivery } &&
                        deliveryOptionsExpressString.isNotEmpty()

                binding.textViewExpressDeliveryTitle.isVisible = isExpressDeliveryAvailableForUser
                binding.textViewExpressDeliveryDescription.isVisible = isExpressDeliveryAvailableForUser
                if (isExpressDeliveryAvailableForUser) {
                    binding.textViewExpressDeliveryDescription.text = deliveryOptionsExpressString
                }

                // The delivery icon follows dated regular options of either kind, not the
                // non-empty text checks used for the two titles.
                binding.imageViewDelivery.isVisible = deliveryOptionsExist
                // Child 1 holds the filled sections; it is selected only after every section has
                // been set.
                binding.viewFlipper.displayedChild = 1
            }
            // Applies the narrowed visibility; when deliveryAvailable was false this hides the
            // block and the flipper keeps whatever child it showed before.
            binding.root.isVisible = isBlockVisible
        } else {
            // No availability entry for the SKU: child 0 is shown, and visibility depends only on
            // the product check at the top of bind.
            binding.viewFlipper.displayedChild = 0
            binding.root.isVisible = isBlockVisible
        }
    }

    /**
     * For example, needPrepay true with prepayCount 2 gives the probably-prepay text, needPrepay
     * true with 0 gives the plain need-prepay text, and needPrepay false gives an empty note.
     */
    private fun getPrepayNote(prepayCount: Int, needPrepay: Boolean) = if (needPrepay) {
        context.getString(
            if (prepayCount > 0) {
                R.string.product_availability_need_prepay_probably
            } else {
                R.string.product_availability_need_prepay
            }
        )
    } else {
        ""
    }

    /**
     * The plural form and the number both come from count, so 1 and 5 stores pick different plural
     * forms.
     */
    private fun getInStoresText(count: Int) = context.getString(
        R.string.product_availability_in_stores_template,
        context.resources.getQuantityString(R.plurals.shops_preposition_in, count, count)
    )

    /**
     * Wraps the screen callback into two no-argument lambdas that read the SKU id at click time
     * and skip the call when there is no SKU or id.
     */
    fun setupView(
        priceFormatter: PriceFormatter,
        dateFormatter: DateFormatter,
        onValviNixStoresClick: (skuId: String, onlyAvailable: Boolean) -> Unit,
        getSku: () -> ProductSku?
    ) {
        this.priceFormatter = priceFormatter
        this.dateFormatter = dateFormatter
        this.getSku = getSku
        onValviNixStoresAvailableClick = { getSku()?.id?.let { onValviNixStoresClick(it, true) } }
        this.onValviNixStoresClick = { getSku()?.id?.let { onValviNixStoresClick(it, false) } }
    }

    private fun buildDeliveryText(
        deliveryPrice: Price,
        deliveryOptions: List<SkuAvailabilityDeliveryOption>
    ) = buildSpannedString {
        // Options without minDate are dropped before indexing, so the newline goes only between
        // the lines that are actually written.
        deliveryOptions.filter { it.minDate != null }.forEachIndexed { index, deliveryOption ->
            if (index > 0) {
                append("\n")
            }
            // With territoryDate D: minDate D and maxHours 0 gives the today text, and maxHours 3
            // gives the hours text for 3. minDate D+1 gives tomorrow. minDate D+4 with maxDate
            // absent or equal gives the from-date text, and maxDate D+6 gives the range D+4 - D+6.
            // Any other case gives no date text.
            val deliveryDateText = deliveryOption.minDate?.let { dateTime ->
                val today = deliveryOption.territoryDate

                if (dateTime == today && deliveryOption.maxHours == 0) {
                    context.getString(R.string.product_delivery_today)
                } else if (dateTime == today && deliveryOption.maxHours > 0) {
                    context.getString(
                        R.string.product_delivery_for_hours,
                        resources.getQuantityString(
                            R.plurals.product_delivery_hours,
                            deliveryOption.maxHours,
                            deliveryOption.maxHours
                        )
                    )
                } else if (dateTime == today?.plusDays(1)) {
                    context.getString(R.string.product_delivery_tomorrow)
                } else if (
                    (today == null || dateTime.isAfter(today.plusDays(1))) &&
                    (dateTime == deliveryOption.maxDate || deliveryOption.maxDate == null)
                ) {
                    context.getString(
                        R.string.product_availability_from_date_template,
                        dateFormatter.longDateFormatter.format(dateTime)
                    )
                } else if (
                    (today == null || dateTime.isAfter(today.plusDays(1))) &&
                    deliveryOption.maxDate != null &&
                    dateTime.isBefore(deliveryOption.maxDate)
                ) {
                    "${dateFormatter.rangeDateFormatter.format(dateTime)} - ${dateFormatter.rangeDateFormatter.format(
                        deliveryOption.maxDate
                    )}"
                } else {
                    ""
                }
            }.orEmpty()

            append(deliveryDateText)
            // The comma is written only after a date phrase, so a line without a date starts
            // directly with the price.
            if (deliveryDateText.isNotEmpty()) {
                append(", ")
            }

            // Checked in order: a cost of 0 is free, and a positive cost with limit 0 shows the
            // cost. Otherwise, a product priced 3000 against a limit of 5000 shows free-from-5000,
            // while a product priced 6000 reaches the else branch and shows free.
            val deliveryPriceText = when {
                deliveryOption.actualDeliveryCost.value == 0 -> context.getString(R.string.product_delivery_free)
                deliveryOption.actualDeliveryCost.value > 0 && deliveryOption.limitForFree.value == 0 -> priceFormatter.formatPrice(deliveryOption.actualDeliveryCost)
                deliveryPrice.value < deliveryOption.limitForFree.value -> {
                    context.getString(
                        R.string.product_delivery_free_from_limit,
                        priceFormatter.formatPrice(
                            deliveryOption.limitForFree
                        )
                    )
                }

                else -> context.getString(R.string.product_delivery_free)
            }

            append(deliveryPriceText)
            // Delivery notes always pass prepayCount 0, so they use only the plain need-prepay
            // text.
            append(getPrepayNote(0, deliveryOption.needPrepay))
        }
    }

    // Picks the cheapest option among those sharing the date of the last option after sorting
    private fun List<SkuAvailabilityDeliveryOption>.selectCheapestOptions(): List<SkuAvailabilityDeliveryOption> {
        // For example, if after sorting the last minDate is D+3 and two options share it with
        // costs 200 and 0, the option costing 0 is kept. On a tie, the earlier one in sorted order
        // wins.
        val filteredOption = this
            .filter { it.minDate != null }
            .sortedWith(DeliveryDateComparator())
            .let { list ->
                val lastOption = list.lastOrNull()?.minDate ?: return@let emptyList()
                list.filter { it.minDate == lastOption }
            }
            .minByOrNull { it.actualDeliveryCost.value }
        // Gives an empty list when no option has a minDate, otherwise exactly one option.
        return listOfNotNull(filteredOption)
    }
}
