package store.filter

data class StoreFilter(
    val shopFormatIds: HashSet<String>,
    val isConvenience: Boolean,
) {
    companion object {
        /**
         * No formats selected and convenience off. This single instance is shared by every caller.
         */
        val DEFAULT = StoreFilter(hashSetOf(), false)
    }
}
