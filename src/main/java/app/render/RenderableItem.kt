/*
 * Contract for something that shows one UiSelfOptionItem.
 */
package app.render

import delivery.ui.UiSelfOptionItem

interface RenderableItem {
    fun showItem(item: UiSelfOptionItem)
}
