/*
 * Filter state holding sets of pickpoint type ids and provided service ids; EMPTY holds two empty
 * sets.
 */
package app.pickup.filter

data class JalraLinFilter(
    val pickpointTypeIds: HashSet<String>,
    val providedServiceIds: HashSet<String>,
) {

    companion object {

        val EMPTY = JalraLinFilter(HashSet(), HashSet())
    }
}
