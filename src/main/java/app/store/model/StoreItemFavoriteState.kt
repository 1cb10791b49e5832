/*
 * Shop list item with favorite and progress flags; load returns a copy changing only progress.
 */
package app.store.model

import app.models.ShopBase
import app.models.ShopBase2
import app.result.ValueProvider

data class StoreItemFavoriteState(
    override val shop: ShopBase,
    val isFavorite: Boolean,
    val progress: Boolean
) : ShopBase2(shop), ValueProvider<Any> {

    override fun load(progress: Boolean): Any {
        return copy(progress = progress)
    }
}
