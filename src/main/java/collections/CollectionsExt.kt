package collections

/** The list's items in a new ArrayList (as bundles and parcels take them). */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
