/*
 * Once the cart list has been laid out, runs the swipe hint on the first row or removes the
 * content blocker. With no rows, the blocker is hidden at once. With rows and the QSG layout
 * hidden, the app bar is expanded. A first row that is a SwipeLayout then gets a
 * SwipeHelperRunnable after its next layout.
 */
package app.cart.args

import android.view.View
import viewext.onLayoutOnce
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout
import ru.belmevo.ordering.presentation.cart.CartFragment
import ru.belmevo.ordering.presentation.cart.SwipeHelperRunnable

class CartRecyclerPostLayoutRunnable(
    view: EmptyRecyclerView,
    private val recyclerView: EmptyRecyclerView,
    private val fragment: CartFragment,
) : Runnable
{
	override fun run() {
		when
		{
			recyclerView.childCount > 0 ->
			{
				val binding = fragment.binding
				// While the QSG layout is showing, nothing is done and the blocker keeps its
				// current state.
				if (binding.constraintLayoutQsg.visibility != View.VISIBLE)
				{
					binding.appBar.setExpanded(true, false)
					val view = recyclerView.getChildAt(0)
					if (view is SwipeLayout)
					{
						view.onLayoutOnce(
							SwipeHelperRunnable(
								anchorView = view,
								recyclerView = recyclerView,
								targetView = view,
								binding = binding,
								fragment = fragment
							)
						)
					}
					else
					{
						binding.content.viewContentBlocker.visibility = View.GONE
					}
				}
			}
			else -> fragment.binding.content.viewContentBlocker.visibility = View.GONE
		}
	}
}
