package app.settings

import app.phone.SearchHistoryStore

class DeepLinkConfig() : SearchHistoryStore {

    override fun getQuery() = "belmevo"

    override fun getSuggestion(): String? = "shop-links.example"

    override fun getFilters(): List<String> = listOf("shop-kz.example", "shop.example")

    override fun getRecentQueries(): List<String> = listOf("/ru-kz", "/ru")

    /**
     * This is always the first entry of filters, "shop-kz.example", so reordering that list
     * changes it.
     */
    override fun getSortOrder() = getFilters().first()

    override fun clearHistory() {}

    override fun refresh() {}
}
