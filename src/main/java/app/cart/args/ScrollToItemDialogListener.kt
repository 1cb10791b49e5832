/*
 * Dialog button handler that smooth-scrolls the cart list to the given item, if there is one. It
 * then dismisses the dialog on every click.
 */
package app.cart.args

import android.content.DialogInterface
import app.cart.ui.UiCartItemFull
import ru.belmevo.ordering.presentation.cart.CartFragment

class ScrollToItemDialogListener(
    private val fragment: CartFragment,
    private val cartItem: UiCartItemFull?,
) : DialogInterface.OnClickListener
{
	override fun onClick(dialog: DialogInterface, which: Int) {
		// A null item only dismisses the dialog.
		cartItem?.let {
			fragment.binding.content.recyclerViewCart.smoothScrollToPosition(
				fragment.cartProductAdapter.currentList.indexOf(cartItem)
			)
		}
		dialog.dismiss()
	}
}
