/*
 * Helpers that create a nullable generic array of given capacity and clear array ranges.
 */
package app.collections

@Suppress("UNCHECKED_CAST")
fun <E> arrayOfNulls(reference: Int): Array<E?> {
    require(reference >= 0) { "capacity must be non-negative." }
    return kotlin.arrayOfNulls<Any>(reference) as Array<E?>
}

/**
 * Nulls indices from reference up to present, exclusive; does nothing when present <= reference.
 */
fun fillNulls(reference: Int, present: Int, objects: Array<Any?>) {
    for (i in reference until present) {
        objects[i] = null
    }
}
