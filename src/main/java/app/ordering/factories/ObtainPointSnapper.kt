package app.ordering.factories

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import kz.belmevo.android.app.R

// Scrolls so that the delivery info block of the target item ends up at the top
class ObtainPointSnapper(context: Context?) : LinearSmoothScroller(context) {
    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        val top = view.top
        val deliveryInfoView = view.findViewById<View>(R.id.obtainPointDeliveryInfoView)
        // The result is the negated sum of both tops: item top 200 and block top 40 give -240.
        // Without the block, this is just -top.
        return -((deliveryInfoView?.top ?: 0) + top)
    }

    override fun getVerticalSnapPreference(): Int = -1
}
