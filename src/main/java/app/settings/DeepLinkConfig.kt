package app.settings

import app.phone.SearchHistoryStore

class DeepLinkConfig() : SearchHistoryStore {

    override val query = "shop"

    override val suggestion = "shop-links.example"

    override val filters: List<String> = listOf("shop-kz.example", "shop.example")

    override val recentQueries: List<String> = listOf("/ru-kz", "/ru")

    /**
     * This is always the first entry of filters, "shop-kz.example", so reordering that list
     * changes it.
     */
    override val sortOrder
        get() = filters.first()

    override fun clearHistory() {}

    override fun refresh() {}
}
