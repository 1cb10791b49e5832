package diff

/**
 * A list item that knows how to compare itself with another item of its list, for DiffUtil
 * (see diffutil.DiffUtilItemCallbackFactory).
 */
interface DiffItem<T> {

    /** True when other is the same entity (e.g. the same id), maybe with changed contents. */
    fun isSameItem(other: T): Boolean

    /** True when other shows the same contents, so its view needs no rebind. */
    fun isSameContent(other: T): Boolean
}
