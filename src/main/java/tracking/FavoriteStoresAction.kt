package tracking

import price.rules.ItemCollector

/** Analytics event: the user's favourite store numbers when a store list or store opens. */
class FavoriteStoresAction(val favoriteStoreIds: List<String>) : ItemCollector()
