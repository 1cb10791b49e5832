/*
 * Forwards a click on a cart product row to the view holder's action handler, passing the actions
 * image view and the item.
 */
package app.ordering.cart

import android.view.View
import app.cart.ui.UiCartItemFull
import ru.belmevo.ordering.databinding.ItemInstallmentProductBinding as AvatarItemBinding
import ru.belmevo.ordering.presentation.cart.operations.CartItemState
import ru.belmevo.ordering.presentation.notinstallmentproducts.InstallmentProductsViewHolder

class ItemClickListener(
    val state: CartItemState,
    val viewHolder: InstallmentProductsViewHolder,
    val binding: AvatarItemBinding,
    val item: UiCartItemFull,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // While a remove or a favorite change is in progress, the click is dropped, not queued, so
        // a second action cannot start on top of one still running.
        if (!state.removeState.inProgress && !state.favoriteState.inProgress) {
            viewHolder.onActionClickListener(binding.imageViewActions, item)
        }
    }
}
