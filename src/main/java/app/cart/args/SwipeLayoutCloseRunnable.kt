/*
 * When run, closes the held view, and does nothing if the view is not a SwipeLayout.
 */
package app.cart.args

import android.view.View
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout

class SwipeLayoutCloseRunnable(private val view: View) : Runnable
{
	override fun run() {
		(view as? SwipeLayout)?.close()
	}
}
