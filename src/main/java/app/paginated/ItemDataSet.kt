package app.paginated

/**
 * A data set a list adapter shows. Its [observers] are told of changes after they are made, its [preObservers]
 * just before, so they still see the old contents.
 */
abstract class ItemDataSet<T> {
    val observers: MutableList<Observer> = ArrayList()
    val preObservers: MutableList<Observer> = ArrayList()

    /** Told of a data set's changes. */
    interface Observer {
        /** The whole data set changed. */
        fun a()

        /** [count] items from [position] on are removed. */
        fun f(position: Int, count: Int)
    }
}
