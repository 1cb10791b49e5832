/*
 * When the infinite product section appears, splits the adapter's current items into product
 * values and banner values and posts a ViewTaskRunnable carrying both to the list view's handler.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.View
import app.main.block.BannerKind
import app.misc.ViewTaskRunnable

internal class InfiniteProductAppearAction(
    private val holder: InfiniteProductSectionViewHolder
) : Function0<Unit> {
    override fun invoke() {
        val layout = holder.binding

        (layout.list as? View)?.let { view ->
            val items = holder.productAdapter.currentList

            // Order is kept and items of other kinds fall in neither list: [Product a, Banner b,
            // Product c] gives [a, c] and [b].
            val showEntityList = items.filterIsInstance<BannerKind.ProductType>()
                    .map { productType ->
                        productType.value
                    }

            val bannerShowEntityList = items.filterIsInstance<BannerKind.BannerType>()
                    .map { bannerType ->
                        bannerType.value
                    }

            view.handler?.post(
                ViewTaskRunnable(
                    holder,
                    view,
                    showEntityList,
                    bannerShowEntityList,
                    1
                )
            )
        }
    }
}
