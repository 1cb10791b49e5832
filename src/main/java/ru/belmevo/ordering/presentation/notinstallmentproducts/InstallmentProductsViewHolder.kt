/*
 * Row holder for the list: it inflates item_installment_product into the parent and exposes that
 * view's binding and the action callback passed in by the adapter.
 */
package ru.belmevo.ordering.presentation.notinstallmentproducts

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.UiCartItemFull
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.ordering.databinding.ItemInstallmentProductBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class InstallmentProductsViewHolder(
    parent: ViewGroup,
    val onActionClickListener: (View, UiCartItemFull) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_installment_product)) {
    /**
     * The delegate binds itemView on first access.
     */
    val binding by viewBinding(ItemInstallmentProductBinding::bind)
}
