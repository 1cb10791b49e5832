package app.ordering.factories

import android.view.View
import androidx.recyclerview.widget.s_2
import kz.belmevo.android.app.R

// Scrolls so that the delivery info block of the target item ends up at the top
class ObtainPointSnapper protected constructor() : s_2(null) {
    override fun j(snapPreference: Int, view: View): Int {
        val top = view.top
        val deliveryInfoView = view.findViewById<View>(R.id.obtainPointDeliveryInfoView)
        // The result is the negated sum of both tops: item top 200 and block top 40 give -240.
        // Without the block, this is just -top.
        return -((deliveryInfoView?.top ?: 0) + top)
    }

    override fun n(): Int = -1
}
