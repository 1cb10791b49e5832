/*
 * Hides the keyboard on any touch and returns false, so the touch is not consumed and the view
 * still handles it.
 */
package app.cart.args

import android.view.MotionEvent
import android.view.View
import app.theme.hideKeyboard
import ru.belmevo.ordering.presentation.cart.CartFragment

class HideKeyboardTouchListener(private val fragment: CartFragment) : View.OnTouchListener
{
	override fun onTouch(view: View, event: MotionEvent): Boolean {
		fragment.hideKeyboard()
		return false
	}
}
