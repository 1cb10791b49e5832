/*
 * Base for per-item delegates: subclasses create a ViewReferrer from a view and bind an item into
 * it; referrer binding is optional.
 */
package adapter

import android.view.View

abstract class ItemAdapterDelegate<Item> {
    abstract fun bindItem(viewReferrer: ViewReferrer, item: Item)
    open fun bindReferrer(viewReferrer: ViewReferrer, clickListener: Item, isLongClick: Boolean) {}
    abstract fun createReferrer(view: View): ViewReferrer
}
