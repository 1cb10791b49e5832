/*
 * Declares operations to refresh and clear stored data and to read URLs, domains, the scheme and a
 * suggestion.
 */
package app.phone

interface SearchHistoryStore {
    fun refresh()
    fun getBaseUrls(): List<String>
    fun getAppScheme(): String
    fun getSuggestion(): String?
    fun getDomains(): List<String>
    fun getBaseDomain(): String

    fun clearHistory()
}
