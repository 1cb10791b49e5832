/*
 * Header row of the sold-out block whose delete-all text forwards taps to the deleteAllClick
 * callback supplied by the caller.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCartSoldOutHeaderBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class SoldOutHeaderViewHolder(
    parent: ViewGroup,
    val deleteAllClick: () -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_sold_out_header)) {

    private val binding by viewBinding(ItemCartSoldOutHeaderBinding::bind)

    /**
     * The listener is set once at creation rather than per bind, since the callback stays the same
     * for the holder's whole life.
     */
    init {
        with(binding) {
            textViewDeleteAll.setOnClickListener {
                deleteAllClick.invoke()
            }
        }
    }

}
