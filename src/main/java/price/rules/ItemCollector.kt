package price.rules

open class ItemCollector {
    val items = ArrayList<AnalyticsEventItem>()
    /**
     * Appends in argument order. Duplicates are kept, and nothing here ever removes items.
     */
    fun addItems(vararg params: AnalyticsEventItem) {
        items.addAll(params)
    }

    /** `+item` inside an event adds the item, as addItems(item) does. */
    operator fun AnalyticsEventItem.unaryPlus() {
        addItems(this)
    }
}
