/*
 * Holds one RecyclerView row whose change button sends taps to the same receiver-edit callback as
 * the empty row; the binding is public, so code outside the holder can reach the row's views.
 */
package ru.belmevo.ordering.presentation.ordering2.receiver

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ordering.cart.ui.CartActionListener
import com.google.android.gms.internal.fitness.t0_2 as LayoutInflaterHelper
import databinding.ItemFilledCart2ReceiverBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class FilledCartReceiverViewHolder(
    parent: ViewGroup,
    actionListener: CartActionListener
) : RecyclerView.ViewHolder(LayoutInflaterHelper.g(parent, R.layout.item_filled_cart2_receiver)) {

    val binding by viewBinding(ItemFilledCart2ReceiverBinding::bind)

    init {
        binding.buttonChange.setOnClickListener { actionListener.onReceiverEditPressed() }
    }
}
