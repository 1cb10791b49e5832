/*
 * Keeps favourite products in memory per list type, publishes snapshots through a state flow and
 * announces removals through a replayed event flow. Lookups and removals match an entry by list
 * type and colorModelId, and the list reaches collectors only after publishItems.
 */
package ru.belmevo.catalog.data.memory

import app.catalog.FavoriteProduct
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.belmevo.catalog.data.model.FavouriteListType

class FavoriteProductsStorage {

    val items = mutableListOf<FavoriteProduct>()

    val itemsState = MutableStateFlow(listOf<FavoriteProduct>())
    val itemsFlow = itemsState
    /**
     * Starts with null in its replay cache, and the unlimited extra buffer lets tryEmit succeed
     * without suspending.
     */
    val eventState = MutableSharedFlow<String?>(replay = 1, extraBufferCapacity = Channel.UNLIMITED).apply { tryEmit(null) }
    val eventFlow = eventState.asSharedFlow()

    /**
     * Compares productId against colorModelId and returns the skuId of the first match, or null
     * when no entry of that list type matches.
     */
    fun findFavoriteId(type: FavouriteListType, productId: String): String? {
        return items
            .firstOrNull { it.favouriteListType == type && it.colorModelId == productId }
            ?.skuId
    }

    fun getFavoriteIdOrEmpty(type: FavouriteListType, productId: String): String {
        return findFavoriteId(type, productId).orEmpty()
    }

    fun publishItems() {
        val list = mutableListOf<FavoriteProduct>()
        list.addAll(items)
        itemsState.value = list
    }

    /** Forgets every favourite (a sign-out) and publishes the empty list. */
    fun clear() {
        items.clear()
        publishItems()
    }

    /**
     * With sendEvent false the entry leaves items silently, with no event and no publish, so
     * collectors keep the old list until a later publishItems.
     */
    fun removeFavorite(favoriteListType: FavouriteListType, colorModelId: String, sendEvent: Boolean) {
        items.removeIf { it.favouriteListType == favoriteListType && it.colorModelId == colorModelId }
        if (sendEvent) {
            // Reset to null right away, so later events of the other storages don't carry this
            // colorModelId again.
            eventState.tryEmit(colorModelId)
            eventState.tryEmit(null)
            publishItems()
        }
    }

}
