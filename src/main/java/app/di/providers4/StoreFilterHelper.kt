package app.di.providers4

import app.store.model.StoreItemFavoriteState
import store.filter.StoreFilter

/**
 * Applies the store filter of the stores screens: with shop formats chosen, only stores of those
 * formats pass; with the convenience option on, only convenience stores pass. The default filter
 * passes every store.
 */
class StoreFilterHelper {

    fun applyFilter(filter: StoreFilter, stores: List<StoreItemFavoriteState>): List<StoreItemFavoriteState> =
        stores.filter { store ->
            (filter.shopFormatIds.isEmpty() || store.shop.shopFormat.id in filter.shopFormatIds) &&
                (!filter.isConvenience || store.shop.isConvenience)
        }
}
