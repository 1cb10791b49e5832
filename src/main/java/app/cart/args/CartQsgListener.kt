/*
 * Takes ticks and the finish from a countdown timer on the cart screen. While the QSG layout is
 * hidden, each tick redraws the promotion timer from the cart's daily offer. When the timer
 * finishes with the layout visible, the view model records that the swipe helper was shown.
 */
package app.cart.args

import android.view.View
import app.cart.ui.UiCartFull
import app.countdown.TimerController
import utils.orDefault
import app.result.Result2
import ru.belmevo.ordering.presentation.cart.CartFragment

/** Форматирует время QSG на его обновление. Обновляет флаг отображения QSG. */
class CartQsgListener(private val fragment: CartFragment) : TimerController.Listener
{
	override fun onFinished() {
		fragment.binding.constraintLayoutQsg
			.takeIf { container -> container.visibility == View.VISIBLE }
			?.run { fragment.viewModel.cartSwipeHelperShown = true }
	}

	override fun onTick(millisUntilFinished: Long) {
		if (fragment.binding.constraintLayoutQsg.visibility != View.VISIBLE) {
			// Ticks that arrive before the cart has a loaded value return without drawing.
			val cart =
				(fragment.viewModel.cartFullLiveData.value as Result2<UiCartFull>?)?.valueOrNull ?: return
			val dailyOfferExpiresIn = cart.dailyOfferExpiresIn
			// With an expiry of 60000 and 45000 left, 15000 is passed as the second argument.
			val intMillsInFut = (orDefault(0, dailyOfferExpiresIn) - millisUntilFinished)
			fragment.binding.promotionTimer.updateTimer(orDefault(0, dailyOfferExpiresIn), intMillsInFut)
		}
	}
}
