package app.text

object CountryGrouper {

    /**
     * Keeps only country items and puts a letter header before each run
     * of countries that share the first character of `country.d`,
     * e.g. "B, Country 1, Country 2"
     */
    @JvmStatic
    fun groupByFirstLetter(items: List<ListItem>): ArrayList<ListItem> {
        // A null letter forces a header before the first country.
        var latestLetter: Char? = null
        val result = ArrayList<ListItem>()

        for (item in items) {
            if (item is CountryItem) {
                // An empty `d` throws here.
                val currentLetter = item.country.d[0]
                // Only adjacent items are compared, so input B, A, B gets three headers.
                if (latestLetter == null || currentLetter != latestLetter) {
                    result.add(CharText(currentLetter))
                    latestLetter = currentLetter
                }
                result.add(item)
            }
        }

        return result
    }
}
