/*
 * Shop detail with sign-in, favorite and progress flags; load returns a copy with only progress
 * changed.
 */
package app.store.model

import app.models.ShopDetail
import app.models.ShopItem
import app.result.ValueProvider

data class StoreDetailFavoriteState(
    val store: ShopDetail,
    val isSignedIn: Boolean,
    val isFavorite: Boolean,
    val progress: Boolean
) : ShopItem(store), ValueProvider<Any> {

    override fun load(progress: Boolean): Any {
        return copy(progress = progress)
    }
}
