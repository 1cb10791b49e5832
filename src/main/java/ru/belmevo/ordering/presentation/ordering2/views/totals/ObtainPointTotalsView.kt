/*
 * Shows an order's totals as a header row that expands or collapses a details view below it. Call
 * setup with the actions before any header click, because each bind method installs a click
 * callback that reports the new state to them. The two bind methods fill the same views from two
 * totals models. The second model adds a delivery line and has its own header text. Both methods
 * keep the expanded flag in a local variable that the click callback captures, starting from the
 * model's value.
 */
package ru.belmevo.ordering.presentation.ordering2.views.totals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.vk.callbacks.SelectionListener as OrderTotalsActions
import androidx.core.view.isVisible
import databinding.TotalsBinding
import delivery.UiNoObtainPointsTotals as NoObtainPointsTotals
import delivery.ui.UiObtainPointTotals

class ObtainPointTotalsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding = TotalsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A header click before setup has run throws UninitializedPropertyAccessException when the
     * callback reads this.
     */
    lateinit var actions: OrderTotalsActions

    init {
        orientation = VERTICAL
    }

    fun setup(totalsActions: OrderTotalsActions) {
        this.actions = totalsActions
    }

    fun bindTotals(totals: NoObtainPointsTotals) = with(binding) {
        // Only the click lambda changes this local; the model is not changed, and the next bind
        // starts again from the model's flag. For example, a model with false clicked once becomes
        // true and reports true.
        var isExpanded = totals.isTotalsExpanded

        // Toggles the expanded state on header click and reports it to the actions
        val visuallyBindHeader: () -> Unit = {
            isExpanded = isExpanded.not()
            actions.onItemSelected(totals, isExpanded)
            setTotalsVisible(isExpanded)
            headerView.setArrowExpanded(isExpanded)
        }

        val headerText = totals.priceWoDiscountFormatted

        headerView.apply {
            onHeaderClick = visuallyBindHeader
            setArrowExpanded(isExpanded)
            binding.textViewPrice.text = headerText
        }

        totalsView.apply {
            setCount(totals.productsAmount, totals.priceWoDiscountFormatted)
            setDiscount(totals.catalogDiscountFormatted, totals.hasCatalogDiscount)
            setDiscountBonuses(totals.bonusesFormatted, totals.hasBonuses)
            setDiscountPromoCode(totals.promoFormatted, totals.hasPromo)
            setTotal(totals.priceWoDiscountFormatted)
            setPotentialBonuses(
                pendingPotentialBonusesPromo = totals.pendingPotentialBonusesPromo,
                isVisible = totals.hasPotentialBonuses,
                bonus = totals.pendingPotentialBonuses,
            )
        }

        // Sets the first visibility so the details view matches the arrow before any click.
        setTotalsVisible(isExpanded)
    }

    fun bindOrderTotals(totals: UiObtainPointTotals) = with(binding) {
        var isExpanded = totals.isTotalsExpanded

        // Toggles the expanded state on header click and reports it to the actions
        val visuallyBindHeader: () -> Unit = {
            isExpanded = isExpanded.not()
            actions.onItemToggled(totals, isExpanded)
            setTotalsVisible(isExpanded)
            headerView.setArrowExpanded(isExpanded)
        }

        val headerText = totals.totalsHeaderFormatted

        headerView.apply {
            onHeaderClick = visuallyBindHeader
            setArrowExpanded(isExpanded)
            binding.textViewPrice.text = headerText
        }

        totalsView.apply {
            setCount(totals.productsAmount, totals.priceWoDiscountFormatted)
            setDiscount(totals.catalogDiscountFormatted, totals.hasCatalogDiscount)
            setDiscountBonuses(totals.bonusesFormatted, totals.hasBonuses)
            // Unlike bindTotals, this adds a delivery line, tied to the courier-delivery flag, and
            // leaves out the potential-bonuses line.
            setDelivery(
                priceFormatted = totals.deliveryCostFormatted,
                isPaid = totals.hasDeliveryCost,
                isVisible = totals.isCourierDelivery,
            )
            setDiscountPromoCode(totals.promoFormatted, totals.hasPromo)
            // The total reuses the header text, so the header and the total show the same string.
            setTotal(headerText)
        }

        setTotalsVisible(isExpanded)
    }

    /**
     * This is also called from the click callbacks, so the details view toggles without a rebind.
     */
    fun setTotalsVisible(visible: Boolean) {
        binding.totalsView.isVisible = visible
    }
}
