package store.filter

data class StoreFilter(
    val shopFormatIds: HashSet<String>,
    val isConvenience: Boolean,
) {
    /** The options on: each chosen shop format, and the convenience option. */
    val configurationCount: Int
        get() = shopFormatIds.size + if (isConvenience) 1 else 0

    companion object {
        /**
         * No formats selected and convenience off. This single instance is shared by every caller.
         */
        val DEFAULT = StoreFilter(hashSetOf(), false)
    }
}
