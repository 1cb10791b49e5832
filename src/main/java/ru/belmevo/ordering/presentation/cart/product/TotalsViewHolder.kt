/*
 * Binds cart totals into a summary row of formatted amounts, hiding the discount, bonus, promo and
 * potential-bonus lines when they are zero or absent. A tap on the potential bonuses goes through
 * TotalsBindAction, which passes the bound totals to the holder's totalsBonusListener.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import ru.belmevo.ordering.data.model.CartTotals
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemTotalsBinding
import ru.belmevo.ordering.presentation.cart.operations.CartStateListener
import by.kirich1409.viewbindingdelegate.viewBinding

class TotalsViewHolder(
    parent: ViewGroup,
    val totalsBonusListener: CartStateListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_totals)) {

    private val binding by viewBinding(ItemTotalsBinding::bind)
    private val priceFormatter = PriceFormatter()

    /**
     * Shows the products and their price before discounts, the discount, bonuses and promo code
     * taken off, the total, and the bonuses the order would bring (a tap on them opens the
     * pending promotions).
     */
    fun bind(totals: CartTotals) {
        val resources = itemView.resources
        with(binding) {
            textViewProducts.text = resources.getString(R.string.cart_totals_products, totals.productsAmount,
                priceFormatter.formatPrice(totals.priceWoDiscount))
            // Each optional line is hidden when its amount is not positive, but its text is still
            // set, so the line matches these totals if it becomes visible.
            textViewDiscount.isVisible = totals.catalogDiscount.value > 0
            textViewDiscount.text = resources.getString(R.string.cart_totals_discount, priceFormatter.formatPrice(totals.catalogDiscount))
            textViewBonuses.isVisible = totals.bonuses.value > 0
            textViewBonuses.text = resources.getString(R.string.cart_totals_bonuses, priceFormatter.formatPrice(totals.bonuses))
            textViewPromo.isVisible = totals.promo.value > 0
            textViewPromo.text = resources.getString(R.string.cart_totals_promo, priceFormatter.formatPrice(totals.promo))
            textViewTotal.text = resources.getString(R.string.cart_totals_total, priceFormatter.formatPrice(totals.totalWoDelivery))
            val potentialBonuses = totals.pendingPotentialBonuses
            // Null or non-positive pending bonuses hide the line. The text falls back to 0 for
            // null, and toInt truncates, so 12.9 shows as 12.
            textViewPotentialBonuses.isVisible = potentialBonuses != null && potentialBonuses > 0f
            textViewPotentialBonuses.text = resources.getString(R.string.cart_totals_potential_bonuses, potentialBonuses?.toInt() ?: 0)
            // The listener captures these totals, so a tap reports the values from the latest
            // bind.
            textViewPotentialBonuses.setOnClickListener { TotalsBindAction(this@TotalsViewHolder, totals).invoke() }
        }
    }

}
