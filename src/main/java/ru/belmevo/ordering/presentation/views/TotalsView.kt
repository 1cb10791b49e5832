/*
 * Fills a cart totals panel whose rows are the item count with catalog cost, the catalog discount,
 * services, bonuses spent, the promo code, delivery, potential bonuses and the grand total. Most
 * setters show or hide a label and its value together and write text only when the row is visible,
 * so a hidden row keeps its earlier text. setTotals drives most rows from one PotentialOrderTotals
 * through a PriceFormatter. The potential bonuses row is set separately through
 * setPotentialBonuses, which routes label clicks to onBonusClick.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import databinding.ViewCartTotalsBinding
import kz.belmevo.android.app.R
import app.format.RuIntegerFormat
import app.phone.PriceFormatter
import app.util4.isPositive
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo
import ru.belmevo.ordering.data.model.PotentialOrderTotals

class TotalsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout directly into this ConstraintLayout.
     */
    val binding = ViewCartTotalsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The listener reads this property when a click happens, so it can be assigned before or after
     * setPotentialBonuses.
     */
    var onBonusClick: () -> Unit = {}

    init {
        // Without attributes the default background is kept; otherwise entry 0 of
        // R.styleable.TotalsView becomes the background.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.TotalsView, 0, 0).use { typedArray ->
                background = typedArray.getDrawable(0)
            }
        }
        // Only the bottom padding is replaced, whether or not attributes were given.
        updatePadding(bottom = resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16))
    }

    fun setCount(count: Int, totalCostFormatted: String?) {
        // count both selects the plural form and fills the format placeholder.
        binding.textViewCount.text = resources.getQuantityString(R.plurals.products, count, count)
        binding.textViewCountValue.text = totalCostFormatted
    }

    fun setDiscount(discountFormatted: String?, isVisible: Boolean) {
        binding.textViewDiscount.isVisible = isVisible
        binding.textViewDiscountValue.isVisible = isVisible

        if (isVisible) {
            // The formatted amount gets a minus sign in front, so "150" is shown as "-150".
            binding.textViewDiscountValue.text = "-$discountFormatted"
        }
    }

    fun setServices(servicesPrice: Price, priceFormatter: PriceFormatter) {
        // The row appears only for a positive price; zero hides it.
        val isVisible = servicesPrice.isPositive

        binding.textViewServices.isVisible = isVisible
        binding.textViewServicesValue.isVisible = isVisible

        if (isVisible) {
            val amount = priceFormatter.formatPrice(servicesPrice)
            binding.textViewServicesValue.text = amount
        }
    }

    fun setDiscountBonuses(discountFormatted: String?, isVisible: Boolean) {
        binding.textViewDiscountBonuses.isVisible = isVisible
        binding.textViewDiscountBonusesValue.isVisible = isVisible

        if (isVisible) {
            binding.textViewDiscountBonusesValue.text = "-$discountFormatted"
        }
    }

    fun setPotentialBonuses(pendingPotentialBonusesPromo: List<PendingPotentialBonusesPromo>?, isVisible: Boolean, bonus: Float?) = with(binding) {
        textViewPotentialBonuses.isVisible = isVisible
        viewBottomDivider.isVisible = isVisible
        textViewBonusesPotentialValue.isVisible = isVisible

        if (isVisible) {
            textViewPotentialBonuses.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (pendingPotentialBonusesPromo?.isNotEmpty() == true) R.drawable.ic_bonus_help else 0,
                0
            )
            // The click listener is installed whenever the list is non-null, even if it is empty.
            // It is not removed by later calls.
            pendingPotentialBonusesPromo?.let {
                textViewPotentialBonuses.setOnClickListener {
                    onBonusClick()
                }
            }
            // toInt truncates toward zero, so a bonus of 12.9 is formatted as 12 and shown as
            // "+12". A null bonus sets the text to null.
            val bonusesValue = bonus?.toInt()?.let(RuIntegerFormat::formatIntegerRu)
            textViewBonusesPotentialValue.text = bonusesValue?.let { "+$it" }
        }
    }

    fun setTotal(totalFormatted: String?) {
        binding.textViewTotalValue.text = totalFormatted
    }

    fun setDiscountPromoCode(discountFormatted: String?, isVisible: Boolean) {
        binding.textViewDiscountPromoCode.isVisible = isVisible
        binding.textViewDiscountPromoCodeValue.isVisible = isVisible

        if (isVisible) {
            binding.textViewDiscountPromoCodeValue.text = "-$discountFormatted"
        }
    }

    fun setDelivery(priceFormatted: String?, isPaid: Boolean, isVisible: Boolean) {
        // The row is shown for paid delivery or when forced visible. For example, isPaid false
        // with isVisible true shows the free-delivery string instead of a price.
        val actualVisibility = isPaid || isVisible

        binding.textViewDelivery.isVisible = actualVisibility
        binding.textViewDeliveryValue.isVisible = actualVisibility

        if (actualVisibility) {
            binding.textViewDeliveryValue.text =
                if (isPaid) priceFormatted
                else context.getString(R.string.ordering_free)
        }
    }

    /**
     * An obtain point's totals on the order: its lines' count and catalog cost, the discounts, services, bonuses and
     * promo code used, the delivery (shown for a courier point even when free) and what it costs in all.
     */
    fun setTotals(item: PotentialOrderTotals, priceFormatter: PriceFormatter, showOnlyHighPriorityServices: Boolean) {
        // Potential bonuses are not set here, so that row keeps the state given by
        // setPotentialBonuses.
        setCount(item.productAmount, priceFormatter.formatPrice(item.totalCatalogCost))
        setDiscount(priceFormatter.formatPrice(item.catalogDiscount), item.catalogDiscount.isPositive)
        setServices(item.totalServicesCost, priceFormatter)
        setDiscountBonuses(priceFormatter.formatPrice(item.totalBonusesUsed), item.totalBonusesUsed.isPositive)
        setDiscountPromoCode(priceFormatter.formatPrice(item.promo), item.promo.isPositive)
        // Delivery counts as paid when its cost is positive. The flag can still show the row when
        // delivery is free.
        setDelivery(priceFormatter.formatPrice(item.totalDeliveryCost), item.totalDeliveryCost.isPositive, showOnlyHighPriorityServices)
        setTotal(priceFormatter.formatPrice(item.totalCost))
    }
}
