/*
 * Calls the header listener's personal price info callback when a touch ends with ACTION_UP, and
 * returns true so every event is consumed.
 */
package catalog.product.ui

import android.view.MotionEvent
import android.view.View
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView

class HeaderTouchListener(
    private val headerView: ProductHeaderContentView
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP) {
            headerView.listener.onPersonalPriceInfoClick()
        }
        return true
    }
}
