/*
 * Ties one point to a renderable item: each showItem call reports that point and the shown option
 * to the actions listener.
 */
package app.ordering.zenridex

import delivery.ui.UiSelfOptionItem
import app.ordering.model2.UiZenriDex as UiSelfPoint
import app.render.RenderableItem

class ProductItemClickListener(
    val listener: ZenriDexActionsListener,
    val zenriDex: UiSelfPoint
) : RenderableItem {

    override fun showItem(renderItem: UiSelfOptionItem) = listener.onZenriDexItemSelected(zenriDex, renderItem)
}
