package app.misc

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.j_2
import ru.belmevo.main.presentation.dashboard.sectionadapter.InfiniteProductSectionViewHolder

/**
 * The meaning of arg1 to arg4 depends on callType; a mismatched type throws ClassCastException in
 * run().
 */
class ViewTaskRunnable(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val callType: Int
) : Runnable {

    override fun run() {
        // Any value other than 0 takes the product-section branch.
        if (callType == 0) {
            val canBeBackedUp = arg1 as j_2.a_2
            val listener = arg2 as j_2
            val loadEvent = arg3 as CartOperationsHost
            val loadData = arg4 as ObtainPoint2
            listener.J(canBeBackedUp.a, canBeBackedUp.b, loadEvent, loadData)
        }
        else {
            val invoke = arg1 as InfiniteProductSectionViewHolder
            val rvAppearItems = arg2 as RecyclerView
            val products = arg3 as List<Any?>
            val banners = arg4 as List<Any?>
            invoke.onItemsAppearListener.appearProducts(
                rvAppearItems,
                products
            )


            // Products are always reported, even when empty; banners only when there are some.
            if (banners.isNotEmpty()) {
                invoke.onItemsAppearListener.appearBanners(rvAppearItems, banners)
            }
        }

    }
}
