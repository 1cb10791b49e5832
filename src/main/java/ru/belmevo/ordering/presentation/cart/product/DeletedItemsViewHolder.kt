/*
 * Row holder for the item_cart_restore layout that exposes its DeletedItemListener and view
 * binding to callers.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCartRestoreBinding
import ru.belmevo.ordering.presentation.cart.operations.DeletedItemListener
import by.kirich1409.viewbindingdelegate.viewBinding

class DeletedItemsViewHolder(
    parent: ViewGroup,
    val actionListener: DeletedItemListener
) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_restore)) {

    /**
     * Resolved lazily through the viewBinding delegate using ItemCartRestoreBinding.bind.
     */
    val binding by viewBinding(ItemCartRestoreBinding::bind)

}
