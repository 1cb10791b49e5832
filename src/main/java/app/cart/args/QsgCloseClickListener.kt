/*
 * On click, closes the QSG overlay: hides it, shows the screen host, resets the swipe layout, and
 * redraws the row's image from the adapter's first item.
 */
package app.cart.args

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.UiCartItemFull
import ru.belmevo.ordering.databinding.FragmentCartBinding as CartScreenBinding
import ordering.cart.ui2.CartItemViewHolder
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout
import ru.belmevo.ordering.presentation.cart.CartFragment

class QsgCloseClickListener(
    private val qsgBinding: CartScreenBinding,
    private val fragment: CartFragment,
    private val swipeLayout: View,
    private val viewHolder: RecyclerView.ViewHolder,
) : View.OnClickListener
{
	override fun onClick(view: View) {
		qsgBinding.constraintLayoutQsg.visibility = View.GONE
		fragment.screenHost?.setVisible(true)
		(swipeLayout as SwipeLayout).setSwipeState(0)
		if (viewHolder is CartItemViewHolder
			&& fragment.cartProductAdapter.currentList.isNotEmpty()
		)
		{
			viewHolder.bindImage(
				(fragment.cartProductAdapter.currentList[0] as UiCartItemFull).image
			)
		}
		// The flag set when the QSG timer finished makes the fragment show once. It is cleared so
		// that a later close does not repeat it.
		if (fragment.viewModel.cartSwipeHelperShown) {
			fragment.viewModel.cartSwipeHelperShown = false
			fragment.show()
		}
	}
}
