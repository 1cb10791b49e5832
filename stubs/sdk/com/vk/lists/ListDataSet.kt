// Stands in for the VK kit's list data set (com.vk.lists.ListDataSet, not served), as the kit's list adapter uses it:
// a data set over an [items] list that tells its pre-observers ([notifyPreDataSetChanged]) and its observers
// ([notifyDataSetChanged]) that the whole list changed; [d] (R8 name) is the item at an index.
package com.vk.lists

import app.paginated.ItemDataSet

open class ListDataSet<T> : ItemDataSet<T>() {
    val items: ArrayList<T> = ArrayList()

    fun d(index: Int): T = items[index]

    /** The items ([c]); told before ([b]) and after ([a]) the whole list changes (R8 names). */
    val c: ArrayList<T> get() = items

    fun b() = notifyPreDataSetChanged()

    fun a() = notifyDataSetChanged()

    fun notifyPreDataSetChanged() {
        for (observer in preObservers) observer.a()
    }

    fun notifyDataSetChanged() {
        for (observer in observers) observer.a()
    }
}
