package app.phone

interface SearchHistoryStore {
    fun refresh()
    fun getRecentQueries(): List<String>
    fun getQuery(): String
    /**
     * Only the suggestion may be null; the other getters return non-null values.
     */
    fun getSuggestion(): String?
    fun getFilters(): List<String>
    fun getSortOrder(): String

    fun clearHistory()
}
