/*
 * Holds the delivery-method fragment and its view binding, and run fetches the detail bottom-sheet
 * frame from that binding and reads its height.
 */
package app.ordering.zenridex

import android.widget.FrameLayout
import ru.belmevo.ordering.databinding.FragmentDeliveryMethodSelfBinding as BottomSheetBinding
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment

class BottomSheetHeightRunnable(
    layout: FrameLayout,
    val fragment: DeliveryMethodSelfFragment,
    val bottomSheetBinding: BottomSheetBinding
) : Runnable {

    /**
     * The view is looked up on each run, so the height read is the one from the latest layout at
     * that moment.
     */
    override fun run() {
        val bottomSheet = bottomSheetBinding.frameLayoutBottomSheetDetail
        // Only reads the measured height of the detail sheet.
        bottomSheet.height
    }
}
