/*
 * Multi-account id with a creation time and a sent flag; EMPTY has an empty id, zero time and
 * false.
 */
package app.stats.sak

data class MultiAccountIdData(
    val id: String,
    val created: Long,
    val sent: Boolean,
) {
    companion object {
        val EMPTY = MultiAccountIdData("", 0L, false)
    }
}
