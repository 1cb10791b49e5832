package app.injection.misc

/**
 * items starts empty and is a mutable list, so every holder of this object shares and changes the
 * same list.
 */
class MutableItemList {
    val items: ArrayList<Any> = ArrayList()
}
