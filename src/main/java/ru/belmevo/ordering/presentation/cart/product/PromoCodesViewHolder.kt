package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCartPromoCodeBinding
import ru.belmevo.ordering.presentation.cart.operations.CartCommentListener
import ru.belmevo.ordering.presentation.cart.views.PromoCodeView.Companion.setApplyMode
import by.kirich1409.viewbindingdelegate.viewBinding

class PromoCodesViewHolder(parent: ViewGroup, action: CartCommentListener) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_promo_code)) {

    private val binding by viewBinding(ItemCartPromoCodeBinding::bind)

    /**
     * Listeners are attached once at creation, not per bind, so a recycled holder keeps calling
     * the same action instance.
     */
    init {
        with(binding.root) {
            setOnApplyClick { action.setComment(it) }
            setOnClearListener { action.clear() }
            onTextChangeListener = { setApplyMode(it.isNotEmpty()) }
        }
    }

    /**
     * Shows the applied promo code (an empty list leaves the field empty for a new code) and the
     * error of the last try, if any.
     */
    fun bind(item: PromoCodesAdapter2.PromoCodeItem) {
        with(binding.root) {
            setText(item.promoCodes.firstOrNull().orEmpty())
            setError(item.errorText)
        }
    }
}
