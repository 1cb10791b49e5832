package app.settings

import app.phone.SearchHistoryStore

class DeepLinkConfig() : SearchHistoryStore {

    override fun getAppScheme() = "belmevo"

    override fun getSuggestion(): String? = "shop-links.example"

    override fun getDomains(): List<String> = listOf("shop-kz.example", "shop.example")

    override fun getBaseUrls(): List<String> = listOf("/ru-kz", "/ru")

    /**
     * This is always the first entry of domains, "shop-kz.example", so reordering that list
     * changes it.
     */
    override fun getBaseDomain() = getDomains().first()

    override fun clearHistory() {}

    override fun refresh() {}
}
