/*
 * On click, animates the map fragment to the point currently selected in its view state; when no
 * point is selected the click does nothing.
 */
package app.ordering.zenridex

import android.view.View
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment

class LocateClickListener(
    val fragment: BaseDeliveryMethodSelfMapFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewState.selectedPoint.value?.let {
            fragment.animateToPoint(it, 14.0f, false)
        }
    }
}
