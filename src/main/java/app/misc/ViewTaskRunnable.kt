/*
 * Runs one of two deferred calls picked by callType, casting four untyped fields to what that
 * branch needs. Value 0 reports a started media load to a listener, using the window index and
 * period id held by the event dispatcher. Any other value tells a product section's listener that
 * products were bound to a RecyclerView, and banners too when there are any.
 */
package app.misc

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.presentation.dashboard.sectionadapter.InfiniteProductSectionViewHolder

class ViewTaskRunnable(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val callType: Int
) : Runnable {

    override fun run() {
        if (callType == 0) {
            // Supplies the window index and media period id passed to onLoadStarted.
            val canBeBackedUp = arg1 as MediaSourceEventListener.EventDispatcher
            val listener = arg2 as MediaSourceEventListener
            val loadEvent = arg3 as LoadEventInfo
            val loadData = arg4 as MediaLoadData
            listener.onLoadStarted(canBeBackedUp.windowIndex, canBeBackedUp.mediaPeriodId, loadEvent, loadData)
        }
        else {
            val invoke = arg1 as InfiniteProductSectionViewHolder
            val rvAppearItems = arg2 as RecyclerView
            // The list casts check only that the value is a List, not its element types.
            val products = arg3 as List<Product>
            val banners = arg4 as List<MainBanner>
            invoke.onItemsAppearListener.onProductsBound(
                rvAppearItems,
                products
            )


            // Products are always reported, even when empty; banners only when the list has items.
            if (banners.isNotEmpty()) {
                invoke.onItemsAppearListener.onBannersBound(rvAppearItems, banners)
            }
        }

    }
}
