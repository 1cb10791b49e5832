package app.store.analytics

import price.rules.ItemCollector

/** Analytics event: the favourite stores shown or added (their numbers). */
class FavoriteStoreItems(val storeIds: List<String>) : ItemCollector()
