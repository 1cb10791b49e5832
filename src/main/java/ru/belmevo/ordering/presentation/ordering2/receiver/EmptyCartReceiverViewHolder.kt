/*
 * Holds one RecyclerView row whose edit-owner button is wired once, at construction, so that every
 * tap goes to the cart action listener's receiver-edit callback.
 */
package ru.belmevo.ordering.presentation.ordering2.receiver

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ordering.cart.ui.CartActionListener
import com.google.android.gms.internal.fitness.t0_2 as LayoutInflaterHelper
import databinding.ItemEmptyCart2ReceiverBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class EmptyCartReceiverViewHolder(
    parent: ViewGroup,
    actionListener: CartActionListener
) : RecyclerView.ViewHolder(LayoutInflaterHelper.g(parent, R.layout.item_empty_cart_2_receiver)) {

    /**
     * The delegate builds the binding from this holder's row view, and the init block below is its
     * first use.
     */
    private val binding by viewBinding(ItemEmptyCart2ReceiverBinding::bind)

    init {

        binding.buttonEditOwner.setOnClickListener { actionListener.onReceiverEditPressed() }
    }
}
